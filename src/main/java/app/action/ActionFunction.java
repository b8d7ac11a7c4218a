/*
 * Implements one Function1 whose invoke dispatches on kind, so a single class serves coroutine
 * resumes, list and view updates, form input checks, app startup and barcode result display. Kinds
 * 5 to 15 and 17 to 23 return a check result, kind 26 returns host.update(), kind 27 returns a
 * combined string, and every other path returns Unit.INSTANCE. A kind with no case treats target
 * as a BarcodeAnalysisActivity and renders a Resource: progress while loading, an unknown-product
 * view on error, and a fragment chosen by analysis type on success. The second constructor fixes
 * kind 0 for a SemaphoreChannel, which SemaphoreWaiter wraps in a DisposeAction to resume that
 * channel.
 */
package app.action;

import kotlin.text.StringsKt;
import adapters.TextAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.MediatorLiveData;

import appmodules.AppModules;

import base.BackCallback;
import base.CallbackHost;
import base.Strings;

import bindings.ListBinding;

import bookanalysis.BookAnalysisFragment;

import collections.Sizes;

import com.atharok.barcodescanner.BarcodeScannerApplication;
import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.BookBarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.FoodBarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.MusicBarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.UnknownProductBarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.bank.Bank;
import com.atharok.barcodescanner.presentation.views.activities.BankListActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeAnalysisActivity;
import com.canhub.cropper.CropImageActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.Slider;

import declarations.IndexedAction;

import definitions.DefinitionModule;

import entities.TextEntry;

import app.ui.foodanalysis.FoodAnalysisFragment;

import forms.AlphanumericFormFragment;
import forms.AsciiFormFragment;
import forms.CompactFormFragment;
import forms.ContentFormFragment;
import forms.DigitPairFormFragment;
import forms.EightCharFormFragment;
import forms.EmailFormFragment;
import forms.ExtendedFormFragment;
import forms.LocationFormFragment;
import forms.NumericFormFragment;
import forms.PayloadFormFragment;
import forms.PhoneFormFragment;
import forms.PhoneNumberFormFragment;
import forms.ProductRepository;
import forms.SymbolFormFragment;
import forms.TextFormFragment;
import forms.ThirteenCharFormFragment;
import forms.TwelveCharFormFragment;
import forms.UrlFormFragment;

import fragments.FragmentHolder;


import holders.AppSetup;
import holders.Container;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import layouts.CoordinatorParams;

import levels.LogLevel;

import listitems.BankItem;

import lists.ItemAdapter;

import logging.PlatformLogger;

import ui.music.MusicAnalysisFragment;

import registry.DefinitionRegistry;

import resources.Resource;
import resources.ResourceError;
import resources.ResourceLoading;
import resources.ResourceSuccess;

import kotlin.Unit;

import font.support.FontUtils;

import singletons.SingleLists;

import state.StateHolder;

import status.LookupStatus;


import time.DurationValues;
import time.Durations;
import time.MonotonicClock;
import time.TimeUnits;

import validation.ChecksumCheck;
import validation.FormValidator;

/**
 * A single kotlin.jvm.functions.Function1 whose behaviour is chosen by kind. Each case casts target, and usually the
 * argument, to a fixed type, so a kind must only be paired with the target type its case expects;
 * a mismatch throws ClassCastException. Kinds without a case fall through to the barcode result
 * handling at the end.
 */
public final class ActionFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects which case of invoke runs; it is fixed at construction, so one instance always
     * behaves the same way.
     */
    public final int kind;
    /**
     * Receiver that the selected case casts and acts on; its runtime type must match what that
     * kind's case expects.
     */
    public final Object target;

    public ActionFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object1) {
        // Every case returns directly, so control reaches the code after the switch only for a
        // kind with no case.
        switch (kind) {
            // Resumes the channel with a null result; SemaphoreWaiter reaches this case through
            // the second constructor, wrapped in DisposeAction kind 2.
            case 0: {
                ((SemaphoreChannel) target).resumeWith(null);
                return Unit.INSTANCE;
            }
            case 1: {
                ((MediatorLiveData) target).k(object1);
                return Unit.INSTANCE;
            }
            // The callback argument is only null-checked and the work is done on the activity;
            // either check throws if its value is null.
            case 2: {
                CropImageActivity cropImageActivity = (CropImageActivity) target;
                BackCallback callback = (BackCallback) object1;
                Intrinsics.checkNotNullParameter(cropImageActivity, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                cropImageActivity.E();
                return Unit.INSTANCE;
            }
            case 3: {
                FragmentHolder fragmentHolder = (FragmentHolder) target;
                List<TextEntry> list = (List<TextEntry>) object1;
                // The holder's list is cleared and refilled in place, so anything sharing that
                // list sees the new values and no stale ones remain.
                ArrayList list2 = fragmentHolder.items;
                list2.clear();
                // Entries with a null value are dropped: values "a", null, "b" give items ["a",
                // "b"] and a visible frame, while all-null or empty input leaves the list empty
                // and hides it.
                for (TextEntry entry : list) {
                    String value = entry.value;
                    if (value != null) {
                        list2.add(value);
                    }
                }
                ((TextAdapter) fragmentHolder.adapter.getValue()).notifyChanged();
                Container binding = fragmentHolder.binding;
                // Throws NullPointerException here when the binding is null rather than failing
                // later at binding.fourth.
                Intrinsics.checkNotNull(binding);
                View frameLayout = (FrameLayout) binding.fourth;
                // The frame shows only when at least one non-null value was kept.
                if (list2.isEmpty()) {
                    frameLayout.setVisibility(View.GONE);
                } else {
                    frameLayout.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((StateHolder) target).update(object1);
                return Unit.INSTANCE;
            }
            // Kinds 5 to 23 return the validator's result to the caller instead of
            // Unit.INSTANCE.
            case 5: {
                // Cases 5 to 11, 14, 15 and 23 hand the text to one check method of the fragment's
                // validator and return its result unchanged; a non-String argument throws
                // ClassCastException.
                return ((TextFormFragment) target).getValidator().checkText((String) object1);
            }
            case 6: {
                return ((ContentFormFragment) target).getValidator().checkText((String) object1);
            }
            case 7: {
                return ((NumericFormFragment) target).getValidator().checkNumeric((String) object1);
            }
            case 8: {
                return ((AlphanumericFormFragment) target).getValidator().checkAlphanumeric((String) object1);
            }
            case 9: {
                return ((AsciiFormFragment) target).getValidator().checkAscii((String) object1);
            }
            case 10: {
                return ((DigitPairFormFragment) target).getValidator().checkDigitPairs((String) object1);
            }
            case 11: {
                return ((SymbolFormFragment) target).getValidator().checkSymbols((String) object1);
            }
            case 12: {
                String text = (String) object1;
                FormValidator validator = ((ThirteenCharFormFragment) target).getValidator();
                // The ChecksumCheck is constructed before checkLength runs, for every input, and
                // gets the validator and the same text; cases 13 and 22 follow this shape with 8
                // and 12 in place of 13 and with 1 and 0 as the last ChecksumCheck argument.
                return validator.checkLength(text, 13, new ChecksumCheck(validator, text, 2));
            }
            case 13: {
                String text = (String) object1;
                FormValidator validator = ((EightCharFormFragment) target).getValidator();
                return validator.checkLength(text, 8, new ChecksumCheck(validator, text, 1));
            }
            case 14: {
                return ((ExtendedFormFragment) target).getValidator().checkExtended((String) object1);
            }
            case 15: {
                return ((PayloadFormFragment) target).getValidator().checkText((String) object1);
            }
            case 16: {
                // Case 16 returns Unit.INSTANCE, not a check result, even though it sits between
                // the validator kinds.
                ProductRepository repository = (ProductRepository) target;
                List itemList = (List) object1;
                ListBinding binding = repository.binding;
                Intrinsics.checkNotNull(binding);
                ((ProgressBar) binding.progress).setVisibility(View.GONE);
                ItemAdapter itemAdapter = repository.adapter;
                Intrinsics.checkNotNull(itemList);
                // The adapter takes the given list reference itself, then redraws.
                itemAdapter.items = itemList;
                itemAdapter.notifyChanged();
                return Unit.INSTANCE;
            }
            case 17: {
                String text = (String) object1;
                FormValidator validator = ((LocationFormFragment) target).getValidator();
                // isBlank treats whitespace-only text as blank, so "   " returns the message while
                // "x" returns null; cases 18 to 20 apply the same rule with their own messages.
                return StringsKt.isBlank(text)
                        ? validator.context.getString(R.string.error_barcode_qr_localisation_missing_message)
                        : null;
            }
            case 18: {
                String text = (String) object1;
                FormValidator validator = ((EmailFormFragment) target).getValidator();
                return StringsKt.isBlank(text)
                        ? validator.context.getString(R.string.error_barcode_qr_email_missing_message)
                        : null;
            }
            case 19: {
                String text = (String) object1;
                FormValidator validator = ((PhoneFormFragment) target).getValidator();
                return StringsKt.isBlank(text)
                        ? validator.context.getString(R.string.error_barcode_qr_phone_number_missing_message)
                        : null;
            }
            case 20: {
                String text = (String) object1;
                FormValidator validator = ((PhoneNumberFormFragment) target).getValidator();
                // Uses the same message as case 19, so both phone forms report a missing number
                // identically.
                return StringsKt.isBlank(text)
                        ? validator.context.getString(R.string.error_barcode_qr_phone_number_missing_message)
                        : null;
            }
            case 21: {
                String text = (String) object1;
                Context context = ((UrlFormFragment) target).getValidator().context;
                // Starts as null and stays null when the text passes both checks, so an accepted
                // URL returns null.
                Object error = null;
                if (StringsKt.isBlank(text)) {
                    error = context.getString(R.string.error_barcode_none_character_message);
                } else if (!StringsKt.startsWith(text, "http://", false)
                        && !StringsKt.startsWith(text, "https://", false)) {
                    error = context.getString(R.string.error_barcode_qr_url_format_message);
                }
                return error;
            }
            case 22: {
                String text = (String) object1;
                FormValidator validator = ((TwelveCharFormFragment) target).getValidator();
                return validator.checkLength(text, 12, new ChecksumCheck(validator, text, 0));
            }
            case 23: {
                return ((CompactFormFragment) target).getValidator().checkCompact((String) object1);
            }
            case 24: {
                ((Slider) target).setValue(Float.valueOf(((Float) object1).floatValue()));
                return Unit.INSTANCE;
            }
            case 25: {
                BarcodeScannerApplication application = (BarcodeScannerApplication) target;
                AppSetup setup = (AppSetup) object1;
                // The setup's container must hold a PlatformLogger in its first slot and a
                // DefinitionRegistry in its fourth, or the casts below throw.
                Intrinsics.checkNotNullParameter(setup, "$this$startKoin");
                Container container = setup.container;
                PlatformLogger logger = (PlatformLogger) container.first;
                LogLevel level = LogLevel.INFO;
                LogLevel threshold = LogLevel.NONE;
                // The same threshold comparison decides this message and, below, whether module
                // loading is timed; in both branches the app modules are loaded exactly once.
                if (threshold.compareTo(level) <= 0) {
                    logger.display(level, "[init] declare Android Context");
                }
                // A module holding the application definition is built and loaded first, always
                // with override allowed, so it is registered before the app modules are loaded.
                IndexedAction declaration = new IndexedAction(10, application);
                DefinitionModule module = new DefinitionModule();
                declaration.invoke(module);
                container.loadModules(SingleLists.of(module), true);
                List modules = (List) AppModules.modules.getValue();
                // The app modules use the setup's own allowOverride flag, unlike the application
                // module above, which passes true.
                boolean allowOverride = setup.allowOverride;
                Intrinsics.checkNotNullParameter(modules, "modules");
                if (threshold.compareTo(level) <= 0) {
                    // The start mark is taken just before loading; the elapsed time is read in
                    // microseconds and divided by 1000, so 2500 microseconds reads as 2.5 ms, and
                    // size counts entries in the registry's instances map after loading.
                    long mark = System.nanoTime() - MonotonicClock.origin;
                    container.loadModules(modules, allowOverride);
                    long elapsed = Durations.elapsedSince(mark);
                    int size = ((ConcurrentHashMap) ((DefinitionRegistry) container.fourth).instances).size();
                    Intrinsics.checkNotNullParameter("Started " + size + " definitions in "
                            + DurationValues.toDouble(elapsed, TimeUnits.MICROSECONDS) / 1000.0 + " ms", "msg");
                } else {
                    container.loadModules(modules, allowOverride);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // The argument is only null-checked; whatever host.update() returns is passed back
                // to the caller.
                CallbackHost host = (CallbackHost) target;
                Intrinsics.checkNotNullParameter(object1, "it");
                return host.update();
            }
            case 27: {
                String current = (String) target;
                String text = (String) object1;
                Intrinsics.checkNotNullParameter(text, "it");
                // Blank text replaces current only when it is at least as long: current "ab" with
                // "   " becomes "   ", current "abcd" with "  " stays "abcd"; non-blank text is
                // joined onto current through Strings.join.
                if (StringsKt.isBlank(text)) {
                    if (text.length() >= current.length()) {
                        current = text;
                    }
                } else {
                    current = Strings.join(current, text);
                }
                return current;
            }
            case 28: {
                BankListActivity bankListActivity = (BankListActivity) target;
                List banks = (List) object1;
                // The activity's entries list is cleared; the adapter instead gets a new list with
                // one BankItem per bank, in input order.
                bankListActivity.getEntries().clear();
                ItemAdapter itemAdapter = bankListActivity.adapter;
                // A null list throws NullPointerException here, before any view visibility
                // changes.
                Intrinsics.checkNotNull(banks);
                ArrayList items = new ArrayList<>(Sizes.sizeOrDefault(banks));
                for (Bank bank : (List<Bank>) banks) {
                    items.add(new BankItem(bank));
                }
                itemAdapter.items = items;
                itemAdapter.notifyChanged();
                // Empty input shows the empty view and hides the content, one or more banks does
                // the reverse, so exactly one of the two is visible.
                if (banks.isEmpty()) {
                    bankListActivity.getBinding().emptyView.setVisibility(View.VISIBLE);
                    bankListActivity.getBinding().contentView.setVisibility(View.GONE);
                } else {
                    bankListActivity.getBinding().emptyView.setVisibility(View.GONE);
                    bankListActivity.getBinding().contentView.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for any kind without a case, such as 29 or -1; a null argument matches none of
        // the three Resource types below and only hides the progress view.
        BarcodeAnalysisActivity activity = (BarcodeAnalysisActivity) target;
        Resource result = (Resource) object1;
        // Loading only shows progress and leaves the current content in place.
        if (result instanceof ResourceLoading) {
            activity.getBinding().progressView.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
        if (result instanceof ResourceError) {
            activity.getBinding().progressView.setVisibility(View.GONE);
            ResourceError error = (ResourceError) result;
            Object data = error.data;
            UnknownProductBarcodeAnalysis barcodeAnalysisResult;
            // Error data that is already an unknown-product analysis is shown as is; any other
            // data must be a BarcodeAnalysis and is wrapped with ERROR status, the error's
            // toString text, and its own barcode and source.
            if (data instanceof UnknownProductBarcodeAnalysis) {
                barcodeAnalysisResult = (UnknownProductBarcodeAnalysis) data;
            } else {
                barcodeAnalysisResult = null;
            }
            if (barcodeAnalysisResult == null) {
                BarcodeAnalysis analysis = (BarcodeAnalysis) data;
                barcodeAnalysisResult = new UnknownProductBarcodeAnalysis(analysis.getBarcode(), LookupStatus.ERROR,
                        error.error.toString(), analysis.getSource());
            }
            activity.showUnknownProduct(barcodeAnalysisResult);
            return Unit.INSTANCE;
        }
        if (result instanceof ResourceSuccess) {
            activity.getBinding().progressView.setVisibility(View.GONE);
            Object data = ((ResourceSuccess) result).data;
            BarcodeAnalysis analysis = (BarcodeAnalysis) data;
            // Type checks run in the order food, music, book, unknown product; an analysis
            // matching none of them falls through to the NO_RESULT wrapper at the end.
            if (analysis instanceof FoodBarcodeAnalysis) {
                FoodBarcodeAnalysis foodAnalysis = (FoodBarcodeAnalysis) data;
                // For food only, the app bar's coordinator behaviour is cleared when its layout
                // params are CoordinatorParams; a missing app bar or other params skip this step.
                View findViewById = (AppBarLayout) activity.findViewById(R.id.app_bar_layout);
                ViewGroup.LayoutParams layoutParams;
                if (findViewById != null) {
                    layoutParams = findViewById.getLayoutParams();
                } else {
                    layoutParams = null;
                }
                CoordinatorParams coordinatorParams;
                if (layoutParams instanceof CoordinatorParams) {
                    coordinatorParams = (CoordinatorParams) layoutParams;
                } else {
                    coordinatorParams = null;
                }
                if (coordinatorParams != null) {
                    coordinatorParams.setBehavior(null);
                    findViewById.setLayoutParams(coordinatorParams);
                }
                // Each product type follows the same order: show the analysis on the activity,
                // create the fragment, put the analysis into a Bundle under "barcodeAnalysisKey",
                // set it as the fragment's arguments, then show the fragment.
                activity.showAnalysis(foodAnalysis);
                FoodAnalysisFragment foodAnalysisFragment = new FoodAnalysisFragment();
                // The Bundle is fetched from the dependency container reached through
                // FontUtils.getKoin for this fragment, not created with new.
                Bundle bundle = (Bundle) FontUtils.getKoin(foodAnalysisFragment).get(Reflection.getOrCreateKotlinClass(Bundle.class), null, null);
                bundle.putSerializable("barcodeAnalysisKey", foodAnalysis);
                foodAnalysisFragment.setArguments(bundle);
                activity.showFragment(foodAnalysisFragment, foodAnalysis);
                return Unit.INSTANCE;
            }
            if (analysis instanceof MusicBarcodeAnalysis) {
                MusicBarcodeAnalysis musicAnalysis = (MusicBarcodeAnalysis) data;
                activity.showAnalysis(musicAnalysis);
                MusicAnalysisFragment musicAnalysisFragment = new MusicAnalysisFragment();
                Bundle bundle3 = (Bundle) FontUtils.getKoin(musicAnalysisFragment).get(Reflection.getOrCreateKotlinClass(Bundle.class), null, null);
                bundle3.putSerializable("barcodeAnalysisKey", musicAnalysis);
                musicAnalysisFragment.setArguments(bundle3);
                activity.showFragment(musicAnalysisFragment, musicAnalysis);
                return Unit.INSTANCE;
            }
            if (analysis instanceof BookBarcodeAnalysis) {
                BookBarcodeAnalysis bookAnalysis = (BookBarcodeAnalysis) data;
                activity.showAnalysis(bookAnalysis);
                BookAnalysisFragment bookAnalysisFragment = new BookAnalysisFragment();
                Bundle bundle4 = (Bundle) FontUtils.getKoin(bookAnalysisFragment).get(Reflection.getOrCreateKotlinClass(Bundle.class), null, null);
                bundle4.putSerializable("barcodeAnalysisKey", bookAnalysis);
                bookAnalysisFragment.setArguments(bundle4);
                activity.showFragment(bookAnalysisFragment, bookAnalysis);
                return Unit.INSTANCE;
            }
            if (analysis instanceof UnknownProductBarcodeAnalysis) {
                activity.showUnknownProduct((UnknownProductBarcodeAnalysis) data);
                return Unit.INSTANCE;
            }
            // Any other BarcodeAnalysis subtype is shown as an unknown product with NO_RESULT
            // status, no message, and the original barcode and source.
            activity.showUnknownProduct(new UnknownProductBarcodeAnalysis(analysis.getBarcode(), LookupStatus.NO_RESULT, null,
                    analysis.getSource(), 4, null));
            return Unit.INSTANCE;
        }
        // A Resource that is neither loading, error nor success only hides the progress view.
        activity.getBinding().progressView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    /**
     * Builds a kind 0 instance bound to channel, so invoking it resumes that channel with null.
     */
    public ActionFunction(SemaphoreChannel channel, SemaphoreWaiter waiter) {
        kind = 0;
        target = channel;
    }
}
