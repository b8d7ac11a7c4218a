/*
 * Wraps a Bank so that a list showing items by toString gets the bank's name and IBAN on two
 * lines.
 */
package listitems;

import com.atharok.barcodescanner.domain.entity.bank.Bank;

/** A bank in a list: its name and IBAN. */
public final class BankItem {
    public final Bank bank;

    public BankItem(Bank bank) {
        this.bank = bank;
    }

    @Override
    public String toString() {
        return bank.getName() + "\n" + bank.getIban();
    }
}
