/*
 * Declares storage for ImageModel records: insert, delete and update, lookups by invoice id and by
 * image id, and a bulk delete of the images of one invoice.
 */
package com.pelvelin.invoicegenerator.room.dao;

import com.pelvelin.invoicegenerator.model.ImageModel;

import java.util.ArrayList;
import java.util.List;

public interface ImageDAO {

    List<ImageModel> getAll(String invoiceId);

    List<ImageModel> getAllImageOfInvoice();

    ArrayList<ImageModel> getAllImageOfInvoice(String invoiceId);

    long insert(ImageModel imageModel);

    int delete(ImageModel imageModel);

    int update(ImageModel imageModel);

    String imageName(String imageId);

    void deleteImageOfInvoice(String invoiceId);
}
