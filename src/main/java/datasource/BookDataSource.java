/*
 * Fetches the book JSON for the barcode's contents and maps the entry under "ISBN:" plus those
 * contents into a BookBarcodeAnalysis. A null response or a missing entry gives null.
 */
package datasource;

import app.model.BarcodeSource;

import com.atharok.barcodescanner.domain.entity.analysis.BookBarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import service.BookService;

/** Books found by ISBN: {"ISBN:<isbn>": {...}}. */
public final class BookDataSource {
    public final BookService service;

    public BookDataSource(BookService service) {
        this.service = service;
    }

    public BookBarcodeAnalysis analyse(Barcode barcode) throws JSONException {
        String json = service.fetch(barcode.getContents());
        // The key must match the contents exactly: contents 9781234567897 look up
        // "ISBN:9781234567897".
        JSONObject book = json == null ? null : new JSONObject(json).optJSONObject("ISBN:" + barcode.getContents());
        if (book == null) return null;
        List authors = new ArrayList();
        JSONArray authorArray = book.optJSONArray("authors");
        // An author object with no name adds an empty string, because optString without a default
        // returns one.
        for (int i = 0; authorArray != null && i < authorArray.length(); i++) authors.add(authorArray.getJSONObject(i).optString("name"));
        JSONObject cover = book.optJSONObject("cover");
        // A missing title, date or medium cover becomes null rather than an empty string, through
        // the null default.
        return new BookBarcodeAnalysis(barcode, BarcodeSource.BOOK, book.optString("title", null), authors,
                book.optString("publish_date", null), cover == null ? null : cover.optString("medium", null));
    }
}
