/*
 * Spring Data JPA repository for customer-follow records, with derived queries by customer,
 * followed object type and object id. Most lookups share one cache, and every save or delete
 * clears it completely.
 */
package com.ai.bss.customer.repository;

import com.ai.bss.customer.model.CustomerFollow;

import java.io.Serializable;
import java.util.List;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface CustomerFollowRepository extends JpaRepository<CustomerFollow, Serializable>, JpaSpecificationExecutor {
    String CUST_FOLLOW_CACHE_NAME = "CustomerFollowRepository";
    @Cacheable(value = {CUST_FOLLOW_CACHE_NAME},key = "#p0")
    List<CustomerFollow> findCustomerFollowsByCustId(Long custId);

    /**
     * Left uncached, so each call queries the database.
     */
    List<CustomerFollow> findCustomerFollowsByFollowObjectType(String followObjectType);

    @Cacheable(value = {CUST_FOLLOW_CACHE_NAME})
    List<CustomerFollow> findCustomerFollowsByFollowObjectTypeAndFollowObjectId(String followObjectType, Long followObjectId);

    /**
     * Keyed by default on all three arguments and expected to match at most one follow.
     */
    @Cacheable(value = {CUST_FOLLOW_CACHE_NAME})
    CustomerFollow findCustomerFollowsByFollowObjectTypeAndFollowObjectIdAndCustId(String followObjectType, Long followObjectId, Long custId);

    @Cacheable(value = {CUST_FOLLOW_CACHE_NAME},key = "{#root.methodName, #p0, #p1}")
    List<CustomerFollow> findCustomerFollowsByFollowObjectTypeAndCustId(String followObjectType, Long custId);

    /**
     * Clears every entry, not one key, since a single saved follow can change lookups by customer,
     * by object, or both.
     */
    @CacheEvict(value = CUST_FOLLOW_CACHE_NAME,allEntries = true)
    <S extends CustomerFollow> S save(S customerFollow);

    @CacheEvict(value = CUST_FOLLOW_CACHE_NAME,allEntries = true)
    void delete(CustomerFollow customerFollow);
}
