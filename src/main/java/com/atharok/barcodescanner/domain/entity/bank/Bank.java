/*
 * Immutable bank account record; it is Serializable, so the bank list screen can return a tapped
 * bank as the bankKey Intent extra.
 */
package com.atharok.barcodescanner.domain.entity.bank;

import java.io.Serializable;

/** A saved bank account; the IBAN is its key. */
public final class Bank implements Serializable {
    public final String name;
    public final String bic;
    public final String iban;

    public Bank(String name, String bic, String iban) {
        this.name = name;
        this.bic = bic;
        this.iban = iban;
    }

    public String getName() {
        return name;
    }

    public String getBic() {
        return bic;
    }

    public String getIban() {
        return iban;
    }
}
