/*
 * Supplies the delete statement and its binding for one entity type chosen by kind: 0 deletes a
 * Bank by iban, 1 a Barcode by scan_date, and any other value a CustomUrl by id. createQuery and
 * bind must agree, because each query has a single placeholder that bind fills at position 1. An
 * entity whose class does not match the kind fails the cast with ClassCastException.
 */
package app.database.dao;

import com.atharok.barcodescanner.domain.entity.bank.Bank;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.domain.entity.customUrl.CustomUrl;

import sqlite.Cursor;

import kotlin.jvm.internal.Intrinsics;

import deletion.BaseDeletionAdapter;

public final class EntityDeletionAdapter extends BaseDeletionAdapter {
    public final int kind;

    public EntityDeletionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(Cursor statement, Object entity) {
        switch (this.kind) {
            case 0:
                Bank bank = (Bank) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(bank, "entity");
                // bindText takes the value before the index while bindLong takes the index first,
                // so the two calls order their arguments differently.
                statement.bindText(bank.getIban(), 1);
                return;
            case 1:
                Barcode barcode = (Barcode) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(barcode, "entity");
                statement.bindLong(1, barcode.getScanDate());
                return;
            default:
                CustomUrl customUrl = (CustomUrl) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(customUrl, "entity");
                statement.bindLong(1, customUrl.getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `Bank` WHERE `iban` = ?";
            case 1:
                return "DELETE FROM `Barcode` WHERE `scan_date` = ?";
            default:
                return "DELETE FROM `CustomUrl` WHERE `id` = ?";
        }
    }
}
