/*
 * JPA entity linking a customer id to one followed object, identified by a type string and an
 * object id.
 */
package com.ai.bss.customer.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CustomerFollow {
    /**
     * Generated on save, so new rows are built with a null id.
     */
    @Id
    @GeneratedValue
    private Long followId;
    private Long custId;
    private String followObjectType;
    private Long followObjectId;
}
