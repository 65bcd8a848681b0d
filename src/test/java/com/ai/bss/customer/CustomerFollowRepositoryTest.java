/*
 * Spring Boot integration test that saves two follow records with mirrored customer and object
 * ids, then checks each repository finder against them and that deleting one removes it. The
 * nested App class supplies the boot configuration, with caching enabled, for the test context.
 */
package com.ai.bss.customer;

import com.ai.bss.customer.model.CustomerFollow;
import com.ai.bss.customer.repository.CustomerFollowRepository;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.annotation.EnableCaching;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest
class CustomerFollowRepositoryTest {
    @SpringBootApplication
    @EnableCaching
    static class App {
    }

    @Autowired
    CustomerFollowRepository repository;

    @Test
    void findsSavesAndDeletesFollows() {
        // Record a has customer 1 following GOODS object 2, and record b has customer 2 following
        // GOODS object 1, so each filter below can match exactly one record.
        CustomerFollow a = repository.save(new CustomerFollow(null, 1L, "GOODS", 2L));
        CustomerFollow b = repository.save(new CustomerFollow(null, 2L, "GOODS", 1L));
        // The assertions compare with the Lombok-generated equals, which checks every field,
        // including the generated id.
        assertEquals(List.of(a), repository.findCustomerFollowsByCustId(1L));
        assertEquals(List.of(a, b), repository.findCustomerFollowsByFollowObjectType("GOODS"));
        assertEquals(List.of(b), repository.findCustomerFollowsByFollowObjectTypeAndFollowObjectId("GOODS", 1L));
        assertEquals(List.of(a), repository.findCustomerFollowsByFollowObjectTypeAndCustId("GOODS", 1L));
        // The three-key lookup is expected to return a single entity rather than a list.
        assertEquals(b, repository.findCustomerFollowsByFollowObjectTypeAndFollowObjectIdAndCustId("GOODS", 1L, 2L));
        repository.delete(a);
        assertEquals(List.of(), repository.findCustomerFollowsByCustId(1L));
    }
}
