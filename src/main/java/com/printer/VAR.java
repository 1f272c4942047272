/*
 * Groups the link kinds and printer kinds used to choose drivers.
 */
package com.printer;

public class VAR {
	public enum TransType
	{
		TRANS_WIFI,
		TRANS_BT,
		TRANS_USB
	}
    public enum PrinterType
    {
    	PT_DOT9,
    	PT_DOT24,
    	PT_THERMAL
    }
    
}
