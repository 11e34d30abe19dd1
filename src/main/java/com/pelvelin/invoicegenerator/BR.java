package com.pelvelin.invoicegenerator;

/**
 * Ids of the bindable properties and layout variables, as the data binding compiler writes them.
 * The binding classes pass these to setVariable, notifyPropertyChanged and onFieldChange.
 */
public class BR {
    public static final int _all = 0;
    public static final int imageName = 1;
    public static final int basicEstimate = 2;
    public static final int basicInvoice = 3;
    public static final int businessModel = 4;
    public static final int signature = 5;
    public static final int currency = 6;
    public static final int dateFormat = 7;
    public static final int dueDate = 8;
    public static final int invoiceDate = 9;
    public static final int poNumber = 10;
    public static final int isChanged = 11;
    public static final int imageFound = 13;
    public static final int model = 14;
    public static final int subTotalValue = 15;
    public static final int clientModel = 18;
    public static final int estimateDate = 22;
    public static final int settings = 23;
}
