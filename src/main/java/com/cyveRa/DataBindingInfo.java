package com.cyveRa;

/**
 * The type Data binding info.
 */
public class DataBindingInfo {}
