package com.gprinter.command;

/**
 * Stand-in for the Gprinter SDK's result codes, which no registry serves.
 */
public class GpCom {
    public enum ERROR_CODE {
        SUCCESS, FAILED, TIMEOUT, INVALID_DEVICE_PARAMETERS, DEVICE_ALREADY_OPEN, INVALID_PORT_NUMBER
    }
}
