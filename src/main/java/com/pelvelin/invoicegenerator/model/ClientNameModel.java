package com.pelvelin.invoicegenerator.model;

/**
 * The display name of one client, as read by ClientNameDao.
 */
public class ClientNameModel {
    public String clientName;

    public ClientNameModel() {
    }


    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
}
