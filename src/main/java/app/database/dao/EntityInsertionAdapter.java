/*
 * Supplies the insert statement and its binding for one entity type and conflict rule, chosen by
 * kind: 0 and 1 write Bank, 2 and 3 write Barcode, and 4 and any higher value write CustomUrl.
 * Within each pair the bind code is the same and only the conflict clause in createQuery differs,
 * so both branches of a pair must be changed together. Placeholders are bound in the order of the
 * column list in the query, and an entity of the wrong class for its kind fails the cast.
 */
package app.database.dao;

import com.atharok.barcodescanner.domain.entity.bank.Bank;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.domain.entity.customUrl.CustomUrl;

import sqlite.Cursor;

import kotlin.jvm.internal.Intrinsics;

import insertion.BaseInsertionAdapter;

public final class EntityInsertionAdapter extends BaseInsertionAdapter {
    public final int kind;

    public EntityInsertionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(Cursor statement, Object entity) {
        switch (this.kind) {
            case 0:
                Bank bank = (Bank) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(bank, "entity");
                statement.bindText(bank.getName(), 1);
                statement.bindText(bank.getBic(), 2);
                statement.bindText(bank.getIban(), 3);
                return;
            case 1:
                Bank bank2 = (Bank) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(bank2, "entity");
                statement.bindText(bank2.getName(), 1);
                statement.bindText(bank2.getBic(), 2);
                statement.bindText(bank2.getIban(), 3);
                return;
            case 2:
                Barcode barcode = (Barcode) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(barcode, "entity");
                statement.bindText(barcode.getContents(), 1);
                statement.bindText(barcode.getFormatName(), 2);
                // scan_date is bound as a long at position 3, between format_name and type, to
                // match the column list.
                statement.bindLong(3, barcode.getScanDate());
                statement.bindText(barcode.getType(), 4);
                statement.bindText(barcode.getErrorCorrectionLevel(), 5);
                statement.bindText(barcode.getName(), 6);
                return;
            case 3:
                Barcode barcode2 = (Barcode) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(barcode2, "entity");
                statement.bindText(barcode2.getContents(), 1);
                statement.bindText(barcode2.getFormatName(), 2);
                statement.bindLong(3, barcode2.getScanDate());
                statement.bindText(barcode2.getType(), 4);
                statement.bindText(barcode2.getErrorCorrectionLevel(), 5);
                statement.bindText(barcode2.getName(), 6);
                return;
            case 4:
                CustomUrl customUrl = (CustomUrl) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(customUrl, "entity");
                statement.bindLong(1, customUrl.getId());
                statement.bindText(customUrl.getName(), 2);
                statement.bindText(customUrl.getUrl(), 3);
                return;
            default:
                CustomUrl customUrl2 = (CustomUrl) entity;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(customUrl2, "entity");
                statement.bindLong(1, customUrl2.getId());
                statement.bindText(customUrl2.getName(), 2);
                statement.bindText(customUrl2.getUrl(), 3);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // IGNORE leaves a stored bank with the same iban unchanged and skips the new row
                // without raising an error.
                return "INSERT OR IGNORE INTO `Bank` (`name`,`bic`,`iban`) VALUES (?,?,?)";
            case 1:
                // REPLACE removes the stored row with the same iban and writes the new name and
                // bic in its place.
                return "INSERT OR REPLACE INTO `Bank` (`name`,`bic`,`iban`) VALUES (?,?,?)";
            case 2:
                // ABORT makes a second barcode with an existing scan_date fail with a constraint
                // error instead of overwriting the stored row.
                return "INSERT OR ABORT INTO `Barcode` (`contents`,`format_name`,`scan_date`,`type`,`error_correction_level`,`name`) VALUES (?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `Barcode` (`contents`,`format_name`,`scan_date`,`type`,`error_correction_level`,`name`) VALUES (?,?,?,?,?,?)";
            case 4:
                // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT picks the next id. A
                // CustomUrl with id 7 is stored as 7, and under IGNORE an existing row 7 is kept
                // while the new one is skipped.
                return "INSERT OR IGNORE INTO `CustomUrl` (`id`,`name`,`url`) VALUES (nullif(?, 0),?,?)";
            default:
                // Under REPLACE the same id 7 overwrites the stored row 7, while an id of 0 still
                // gets a fresh id.
                return "INSERT OR REPLACE INTO `CustomUrl` (`id`,`name`,`url`) VALUES (nullif(?, 0),?,?)";
        }
    }
}
