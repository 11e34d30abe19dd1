package com.pelvelin.invoicegenerator;

/**
 * @noinspection unused
 */
public class DataBindingTriggerClass {}
