/*
 * Lists the stored banks through ItemAdapter; tapping an entry sets RESULT_OK with that item's
 * Bank under bankKey and closes the screen. The view model comes from DependencyProvider, and its
 * bank store is connected to this activity through an ObserverDelegate wrapping an ActionFunction
 * bound to this activity.
 */
package com.atharok.barcodescanner.presentation.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import activities.BaseActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionFunction;
import app.barcodescanner.di.DependencyProvider;
import app.barcodescanner.di.ObserverDelegate;

import com.atharok.barcodescanner.R;

import java.util.ArrayList;

import listitems.BankItem;

import lists.ItemAdapter;

import viewmodels.BankListViewModel;

/** The stored banks, or a note that there are none; a tapped bank is the screen's result. */
public final class BankListActivity extends BaseActivity {
    public final ArrayList entries = new ArrayList();
    public final ItemAdapter adapter = new ItemAdapter();
    public Binding binding;

    public static final class Binding {
        public final View emptyView;
        public final View contentView;

        public Binding(View emptyView, View contentView) {
            this.emptyView = emptyView;
            this.contentView = contentView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        binding = new Binding(findViewById(R.id.activity_bank_list_empty_text_view), findViewById(R.id.activity_bank_list_recycler_view));
        ((RecyclerView) binding.contentView).setAdapter(adapter);
        // The click handler is set in onCreate before the view model is fetched; it returns Unit
        // to satisfy the Kotlin function type.
        adapter.onItemClick = item -> {
            // Bank is Serializable, so the Serializable putExtra overload applies; calling
            // finish() right after sends the result back to the calling screen.
            setResult(RESULT_OK, new Intent().putExtra("bankKey", ((BankItem) item).bank));
            finish();
            return kotlin.Unit.INSTANCE;
        };
        BankListViewModel viewModel = (BankListViewModel) new DependencyProvider(11, this).invoke();
        viewModel.repository.bankStore.e(this, new ObserverDelegate(new ActionFunction(28, this), 4));
    }

    public ArrayList getEntries() {
        return entries;
    }

    public Binding getBinding() {
        return binding;
    }
}
