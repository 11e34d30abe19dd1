/*
 * Declares one lookup that returns a client's name model by id.
 */
package com.pelvelin.invoicegenerator.room.dao;

import com.pelvelin.invoicegenerator.model.ClientNameModel;

public interface ClientNameDao {

    ClientNameModel getClientName(String clientId);
}
