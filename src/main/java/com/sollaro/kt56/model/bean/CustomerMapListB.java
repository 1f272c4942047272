/*
 * Wraps a single text code in a serializable object; the code stays null until setCODE is called.
 */
package com.sollaro.kt56.model.bean;

import java.io.Serializable;

public class CustomerMapListB  implements Serializable {
    /*
    code
     */

    private String CODE;


    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

}
