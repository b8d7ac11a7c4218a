/*
 * Routes many unrelated callbacks through one adapter class: {@code kind} is fixed at construction
 * and picks which branch each switching method runs, and {@code target} is cast to the type that
 * branch expects. Incoming calls cover window insets, image-reader frames, activity and permission
 * results, slider labels, tab titles, keyboard content commits and future-completer hookups, and
 * each call is forwarded to or applied on the target. The camera shutdown path (kind 0 of
 * attachCompleter) builds a second adapter of kind 7 over the same CameraState, so both share that
 * state's lock, closeFuture and closeCompleter. Methods that do not switch ignore {@code kind} and
 * assume one target type.
 */
package app.callbacks;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.x0_2;
import androidx.preference.Preference;

import about.AboutFragment;
import activities.BaseActivity;
import activities.ExportObserver;
import activities.FutureMapper;
import camera.CameraState;
import camera.ImageAvailableListener;
import camera.ImageReaderSource;
import camera.UseCase;
import capture.RequestListener;
import capture.ZslController;
import collections.SafeMap;
import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.bank.Bank;
import com.atharok.barcodescanner.domain.entity.customUrl.CustomUrl;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeDetailsActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeScanFromImageGalleryActivity;
import com.atharok.barcodescanner.presentation.views.activities.CustomSearchUrlListActivity;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import concurrent.CompleterFuture;
import concurrent.FutureCompleter;
import concurrent.FutureResolver;
import coroutines.CoroutineLauncher;
import cutout.CutoutUtils;
import databinding.BankFormBinding;
import dispatch.IoDispatcher;
import extensions.IntentExtensions;
import kotlin.NoWhenBranchMatchedException;
import forms.BankFormFragment;
import forms.ToggleFragment;
import futures.AsyncTransform;
import futures.ReadyFuture;
import graphics.InsetValues;
import images.BarcodeImageFragment;
import images.ImageSizeFragment;
import inputcontent.ContentInfoImpl;
import app.util.IntentFactory;
import launcher.CropLauncher;
import listenable.ListenableResult;
import mappers.SwitchMapFunction;
import platform.Api31ContentBuilder;
import prefs.PreferenceClickHandler;
import preview.PreviewSurfaceHandler;
import processing.FutureHolder;
import processing.SurfaceOutput;
import properties.BarcodeProperties;
import repositories.ExportRepository;
import repositories.ExportTask;
import result.ActivityOutcome;
import result.ResultCallback;
import runnables.ErrorReporter;
import settings.SettingsFragmentBase;
import slider.ValueLabelFormatter;
import support.CameraUtils;
import tabs.TabConfigurationStrategy;
import tasks.ImageUriListener;
import tasks.RepositoryCall;
import texture.TextureHolder;
import threads.ThreadGuard;
import ui.CompatActivity;
import kotlin.jvm.internal.Intrinsics;
import util.ValueRef;
import viewcompat.ContentBuilder;
import viewcompat.CutoutInfo;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.LegacyContentBuilder;
import viewcompat.ViewContentCompat;
import viewcompat.WindowInsetsState;
import viewmodels.BarcodeDetailsViewModel;
import viewmodels.CustomUrlTask;
import viewmodels.CustomUrlViewModel;
import ui.compat.ViewUtils;
import widget.ContentEditText;
import wifi.WifiActionsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;

/**
 * One adapter for many callback interfaces; {@code kind} selects which wrapped callback
 * an instance stands for and {@code target} is the object it acts on.
 */
public final class CallbackAdapter implements FutureResolver, SurfaceRequestListener, ImageAvailableListener, ResultCallback, PreferenceClickHandler, ValueLabelFormatter, ImageUriListener, InsetsListener, AsyncTransform, TabConfigurationStrategy {
    /**
     * Branch selector read by onImageAvailable, onResult and attachCompleter; values with no case
     * of their own fall through to each method's default branch.
     */
    public final int kind;
    /**
     * Receiver of the callback, cast per branch; a kind paired with a target of another type fails
     * with ClassCastException only when the callback fires.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hook for the kind 7 future: the completer is stored under cameraState.lock so code that
     * later completes the close future reads it under the same lock, and the returned string only
     * labels the future.
     */
    private Object attachRepositoryCompleter(FutureCompleter completer) {
        CameraState cameraState = (CameraState) this.target;
        synchronized (cameraState.lock) {
            cameraState.closeCompleter = completer;
            return "CameraRepository-deinit";
        }
    }

    @Override
    public final WindowInsetsState onApplyInsets(View view, WindowInsetsState windowInsets) {
        CompatActivity activity = (BaseActivity) this.target;
        Intrinsics.checkNotNullParameter(view, "v");
        InsetsImpl impl = windowInsets.impl;
        // Insets that ignore visibility keep this padding the same whether the system bars are
        // shown or hidden.
        InsetValues insetsIgnoringVisibility = impl.getInsetsIgnoringVisibility(519);
        Intrinsics.checkNotNullExpressionValue(insetsIgnoringVisibility, "getInsets(...)");
        int bottomInset = insetsIgnoringVisibility.bottom;
        int topInset = insetsIgnoringVisibility.top;
        AppBarLayout appBarLayout = (AppBarLayout) activity.findViewById(R.id.app_bar_layout);
        if (appBarLayout != null) {
            // Only the top padding changes; the other three sides keep their current values.
            appBarLayout.setPadding(appBarLayout.getPaddingLeft(), topInset, appBarLayout.getPaddingRight(), appBarLayout.getPaddingBottom());
        }
        BottomNavigationView bottomNavigationView = (BottomNavigationView) activity.findViewById(R.id.activity_main_menu_bottom_navigation);
        if (bottomNavigationView != null) {
            bottomNavigationView.setPadding(bottomNavigationView.getPaddingLeft(), bottomNavigationView.getPaddingTop(), bottomNavigationView.getPaddingRight(), bottomInset);
        }
        CutoutInfo leftCutout = impl.getDisplayCutout();
        // When a display cutout is reported, the left padding is its safe inset on API 28 and
        // above and 0 below; with no cutout the plain left inset is used.
        int left = leftCutout != null ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? CutoutUtils.getSafeInsetLeft(leftCutout.cutout) : 0 : insetsIgnoringVisibility.left;
        // If the app bar took the top inset, the root keeps its existing top padding so the inset
        // is not applied twice.
        int paddingTop = appBarLayout != null ? view.getPaddingTop() : topInset;
        CutoutInfo rightCutout = impl.getDisplayCutout();
        int right = rightCutout != null ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? CutoutUtils.getSafeInsetRight(rightCutout.cutout) : 0 : insetsIgnoringVisibility.right;
        // Same rule for the bottom: the navigation bar already holds the inset, so the root keeps
        // its own bottom padding.
        if (bottomNavigationView != null) {
            bottomInset = view.getPaddingBottom();
        }
        view.setPadding(left, paddingTop, right, bottomInset);
        // Returns the consumed state rather than the incoming insets.
        return WindowInsetsState.CONSUMED;
    }

    @Override
    public final void onImageAvailable(ImageReaderSource reader) {
        switch (this.kind) {
            case 2:
                ImageQueue imageQueue = (ImageQueue) this.target;
                synchronized (imageQueue.lock) {
                    // The pending count is raised under imageQueue.lock before processImages runs,
                    // so that method sees this frame already counted.
                    imageQueue.pendingCount++;
                }
                imageQueue.processImages(reader);
                return;
            // Kind 6 does not expect frames here: any frame acquired is logged and closed at once
            // so it does not keep a reader slot in use.
            case 6:
                ((CaptureStage) this.target).getClass();
                try {
                    // An IllegalStateException while acquiring is caught in both this branch and
                    // the default one, so this callback does not throw from a failed acquire.
                    ImageFrame strayImage = reader.acquireLatestImage();
                    if (strayImage != null) {
                        ThreadGuard.check();
                        CameraUtils.logDebug("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + strayImage);
                        strayImage.close();
                    }
                } catch (IllegalStateException ignored) {
                    // No image could be acquired, so there is nothing to discard.
                }
                return;
            default:
                ZslController zslController = (ZslController) this.target;
                zslController.getClass();
                try {
                    ImageFrame latestImage = reader.acquireLatestImage();
                    if (latestImage != null) {
                        // Only non-null frames are enqueued; a failed acquire is logged as a
                        // warning and the frame is skipped.
                        zslController.ringBuffer.enqueue(latestImage);
                    }
                } catch (IllegalStateException e) {
                    CameraUtils.logWarning("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                }
                return;
        }
    }

    @Override
    public final ListenableResult apply(Object input) {
        return (ListenableResult) ((FutureMapper) this.target).map(input);
    }

    @Override
    public final String formatValue(float value) {
        ImageSizeFragment fragment = (ImageSizeFragment) this.target;
        int roundFloatToInt = ViewUtils.roundFloatToInt(value);
        return fragment.getString(R.string.value_px, String.valueOf(roundFloatToInt));
    }

    @Override
    public final void onResult(Object result) {
        // Every branch casts target and result to the types its kind expects.
        Uri uri = null;
        // Filled only by the Wi-Fi default branch; uri above is used only by kind 17.
        int[] resultCodes = null;
        Object owner = this.target;
        switch (this.kind) {
            case 5:
                CropLauncher cropLauncher = (CropLauncher) owner;
                ActivityOutcome activityRes = (ActivityOutcome) result;
                CropImageActivity cropImageActivity = (CropImageActivity) ((ContentHolder) cropLauncher.owner).target;
                Intrinsics.checkNotNullParameter(activityRes, "activityRes");
                // Any result code other than RESULT_OK ends the crop screen through E() without
                // reading the data.
                if (activityRes.resultCode != Activity.RESULT_OK) {
                    cropImageActivity.E();
                    return;
                }
                Intent cropIntent = activityRes.data;
                // The URI in the returned intent wins; pendingUri held by the launcher is the
                // fallback when the intent carries none.
                Uri pickedUri = cropIntent != null ? cropIntent.getData() : null;
                if (pickedUri == null) {
                    pickedUri = (Uri) cropLauncher.pendingUri;
                }
                // With neither URI available the screen ends the same way as on a non-OK result.
                if (pickedUri == null) {
                    cropImageActivity.E();
                    return;
                }
                // The URI is stored on the activity before loading starts; loading is skipped if
                // the crop view is not set yet, but w0 is still updated.
                cropImageActivity.w0 = pickedUri;
                CropImageView cropImageView = cropImageActivity.y0;
                if (cropImageView != null) {
                    cropImageView.setImageUriAsync(pickedUri);
                    return;
                }
                return;
            case 8:
                BankFormFragment bankFormFragment = (BankFormFragment) owner;
                ActivityOutcome bankResult = (ActivityOutcome) result;
                Intrinsics.checkNotNullParameter(bankResult, "result");
                // The three fields are filled only for RESULT_OK with an intent holding a Bank
                // under "bankKey"; every other case leaves the form as it is.
                if (bankResult.resultCode == Activity.RESULT_OK) {
                    Intent bankIntent = bankResult.data;
                    if (bankIntent != null) {
                        Bank bank = (Bank) IntentExtensions.getSerializableExtraCompat(bankIntent, "bankKey", Bank.class);
                        if (bank != null) {
                            BankFormBinding bankBinding = bankFormFragment.binding;
                            // Throws if the fragment's view binding is already null, so this must
                            // not run after its view is gone.
                            Intrinsics.checkNotNull(bankBinding);
                            ((TextInputEditText) bankBinding.bicField).setText(bank.getBic());
                            BankFormBinding bankBinding2 = bankFormFragment.binding;
                            Intrinsics.checkNotNull(bankBinding2);
                            ((TextInputEditText) bankBinding2.nameField).setText(bank.getName());
                            BankFormBinding bankBinding3 = bankFormFragment.binding;
                            Intrinsics.checkNotNull(bankBinding3);
                            ((TextInputEditText) bankBinding3.ibanField).setText(bank.getIban());
                            return;
                        }
                    }
                    return;
                }
                return;
            case 9:
                ToggleFragment toggleFragment = (ToggleFragment) owner;
                Boolean enabled = (Boolean) result;
                Intrinsics.checkNotNullParameter(enabled, "it");
                // The boolean result picks onEnabled or onDisabled; a null value fails the
                // non-null check.
                if (!enabled.booleanValue()) {
                    toggleFragment.onDisabled();
                    return;
                } else {
                    toggleFragment.onEnabled();
                    return;
                }
            case 15:
                BarcodeDetailsActivity detailsActivity = (BarcodeDetailsActivity) owner;
                ActivityOutcome exportResult = (ActivityOutcome) result;
                Intrinsics.checkNotNullParameter(exportResult, "it");
                Intent exportIntent = exportResult.data;
                Uri exportUri = exportIntent != null ? exportIntent.getData() : null;
                // Without a destination URI nothing is exported, whatever the result code.
                if (exportUri == null) {
                    return;
                }
                MediatorLiveData liveData;
                // exportAction picks what is written: ordinals 0 and 1 both write the current
                // barcode bitmap and differ only in the last ExportTask argument, 1 versus 0,
                // while ordinal 2 writes the barcode properties.
                switch (detailsActivity.exportAction.ordinal()) {
                    case 0:
                        BarcodeDetailsViewModel viewModel = (BarcodeDetailsViewModel) detailsActivity.detailsViewModel.getValue();
                        Bitmap bitmap = ((BarcodeImageFragment) detailsActivity.barcodeImageFragment.getValue()).barcodeBitmap;
                        viewModel.getClass();
                        ExportRepository exportRepository = viewModel.exportRepository;
                        exportRepository.getClass();
                        liveData = ExportRepository.runExport(new ExportTask(bitmap, exportRepository, exportUri, 1));
                        break;
                    case 1:
                        BarcodeDetailsViewModel viewModel2 = (BarcodeDetailsViewModel) detailsActivity.detailsViewModel.getValue();
                        Bitmap bitmap2 = ((BarcodeImageFragment) detailsActivity.barcodeImageFragment.getValue()).barcodeBitmap;
                        viewModel2.getClass();
                        ExportRepository exportRepository2 = viewModel2.exportRepository;
                        exportRepository2.getClass();
                        liveData = ExportRepository.runExport(new ExportTask(bitmap2, exportRepository2, exportUri, 0));
                        break;
                    case 2:
                        BarcodeDetailsViewModel viewModel3 = (BarcodeDetailsViewModel) detailsActivity.detailsViewModel.getValue();
                        BarcodeProperties barcodeProperties = detailsActivity.getProperties();
                        viewModel3.getClass();
                        Intrinsics.checkNotNullParameter(barcodeProperties, "properties");
                        ExportRepository exportRepository3 = viewModel3.exportRepository;
                        exportRepository3.getClass();
                        // Source LiveData of the properties call; the code below chains a second
                        // LiveData onto it by hand.
                        LiveData source = x0_2.h(IoDispatcher.INSTANCE, new RepositoryCall(exportRepository3, barcodeProperties, null, 3));
                        SwitchMapFunction switchMapFunction = new SwitchMapFunction(viewModel3, exportUri, 3);
                        ValueRef liveDataRef = new ValueRef();
                        // A value of LiveData.k in field e means the LiveData holds no value yet.
                        Object sourceValue = source.e;
                        Object notSet = LiveData.k;
                        // Start with the mapped value when the source already holds one.
                        if (sourceValue != notSet) {
                            LiveData initial = (LiveData) switchMapFunction.invoke(source.d());
                            // The mapped LiveData seeds the mediator only if it also already holds
                            // a value; otherwise the mediator starts empty.
                            if (initial.e != notSet) {
                                liveData = new MediatorLiveData(initial.d());
                                liveData.l = new SafeMap();
                            } else {
                                liveData = new MediatorLiveData();
                            }
                        } else {
                            liveData = new MediatorLiveData();
                        }
                        // liveDataRef is handed to the c1_2 observer, which is then added to the
                        // mediator for source, so each new source value passes through
                        // switchMapFunction again.
                        c1_2 switchObserver = new c1_2(switchMapFunction, liveDataRef, liveData, 0);
                        liveData.l(source, new d1_2(switchObserver, 0));
                        break;
                    default:
                        // Reached only if exportAction has more than three constants.
                        throw new NoWhenBranchMatchedException();
                }
                // One observer tied to the activity's lifecycle handles the outcome for all three
                // export kinds.
                liveData.e(detailsActivity, new d1_2(new ExportObserver(detailsActivity, 0), 2));
                return;
            case 17:
                BarcodeScanFromImageGalleryActivity galleryActivity = (BarcodeScanFromImageGalleryActivity) owner;
                ActivityOutcome galleryResult = (ActivityOutcome) result;
                Intrinsics.checkNotNullParameter(galleryResult, "result");
                Intent galleryIntent = galleryResult.data;
                if (galleryIntent != null) {
                    uri = galleryIntent.getData();
                }
                // A cancelled pick or a missing URI closes the gallery screen instead of scanning.
                if (galleryResult.resultCode != Activity.RESULT_OK || uri == null) {
                    galleryActivity.finish();
                    return;
                }
                // The URI is written into the launch intent only when uriIntentKey is absent, so a
                // URI already stored there is never replaced.
                if (!galleryActivity.getIntent().hasExtra("uriIntentKey")) {
                    galleryActivity.getIntent().putExtra("uriIntentKey", uri);
                }
                galleryActivity.scanImage(uri);
                return;
            case 19:
                CustomSearchUrlListActivity urlListActivity = (CustomSearchUrlListActivity) owner;
                ActivityOutcome urlResult = (ActivityOutcome) result;
                Intrinsics.checkNotNullParameter(urlResult, "result");
                Intent urlIntent = urlResult.data;
                int urlResultCode = urlResult.resultCode;
                // Result code 0 with data adds a custom URL; 1 with data updates one; any other
                // code, or missing data or extra, does nothing.
                if (urlResultCode != 0) {
                    if (urlResultCode == 1 && urlIntent != null) {
                        CustomUrl updatedUrl = (CustomUrl) IntentExtensions.getSerializableExtraCompat(urlIntent, "customUrlKey", CustomUrl.class);
                        if (updatedUrl == null) {
                            return;
                        }
                        CustomUrlViewModel updateViewModel = urlListActivity.getViewModel();
                        updateViewModel.getClass();
                        // The update runs as a coroutine in the view model's scope and the
                        // snackbar appears at once, before that work has finished.
                        CoroutineLauncher.launch(x0_2.g(updateViewModel), null, new CustomUrlTask(updateViewModel, updatedUrl, null, 2), 3);
                        BaseActivity.showSnackbar(urlListActivity, R.string.custom_url_updated);
                        return;
                    }
                    return;
                }
                if (urlIntent == null) {
                    return;
                }
                CustomUrl addedUrl = (CustomUrl) IntentExtensions.getSerializableExtraCompat(urlIntent, "customUrlKey", CustomUrl.class);
                if (addedUrl == null) {
                    return;
                }
                CustomUrlViewModel addViewModel = urlListActivity.getViewModel();
                addViewModel.getClass();
                // Same flow as the update branch, with CustomUrlTask mode 1 for adding instead of
                // 2.
                CoroutineLauncher.launch(x0_2.g(addViewModel), null, new CustomUrlTask(addViewModel, addedUrl, null, 1), 3);
                BaseActivity.showSnackbar(urlListActivity, R.string.custom_url_added);
                return;
            default:
                WifiActionsFragment wifiFragment = (WifiActionsFragment) owner;
                ActivityOutcome wifiResult = (ActivityOutcome) result;
                Intrinsics.checkNotNullParameter(wifiResult, "result");
                // Any non-OK result shows only the refused message, whatever the intent holds.
                if (wifiResult.resultCode != Activity.RESULT_OK) {
                    String refusedMessage = wifiFragment.getString(R.string.action_wifi_add_network_refused);
                    Intrinsics.checkNotNullExpressionValue(refusedMessage, "getString(...)");
                    wifiFragment.showMessage(refusedMessage);
                    return;
                }
                Intent wifiIntent = wifiResult.data;
                // Without the result-list extra nothing is shown on success.
                if (wifiIntent != null && wifiIntent.hasExtra("android.provider.extra.WIFI_NETWORK_RESULT_LIST")) {
                    ArrayList<Integer> networkResults = wifiIntent.getIntegerArrayListExtra("android.provider.extra.WIFI_NETWORK_RESULT_LIST");
                    if (networkResults != null) {
                        // The boxed list is copied into an int array; a null element would throw
                        // on intValue.
                        resultCodes = new int[networkResults.size()];
                        int index = 0;
                        for (Integer code : networkResults) {
                            resultCodes[index] = code.intValue();
                            index++;
                        }
                    }
                    if (resultCodes != null) {
                        // One message per requested network: 0 success, 1 failed, 2 already
                        // exists, anything else unknown error. Example: codes [0, 2] show the
                        // success message, then the already-exists message.
                        for (int code : resultCodes) {
                            String message;
                            if (code == 0) {
                                message = wifiFragment.getString(R.string.action_wifi_add_network_successful);
                            } else if (code == 1) {
                                message = wifiFragment.getString(R.string.action_wifi_add_network_failed);
                            } else if (code != 2) {
                                message = wifiFragment.getString(R.string.action_wifi_add_network_unknown_error);
                            } else {
                                message = wifiFragment.getString(R.string.action_wifi_add_network_already_exists);
                            }
                            Intrinsics.checkNotNull(message);
                            wifiFragment.showMessage(message);
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onImageUriSet(CropImageView view, Uri uri, Exception error) {
        CropImageView.d((CropImageView) this.target);
    }

    @Override
    public final void onPreferenceClicked(Preference preference) {
        SettingsFragmentBase fragment = (AboutFragment) this.target;
        String link = fragment.requireHostContext().getString(R.string.source_code_link);
        Intrinsics.checkNotNullExpressionValue(link, "getString(...)");
        Intent intent = IntentFactory.createViewIntent(link);
        fragment.requireHostContext().startActivity(intent);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((String[]) this.target)[position]);
    }

    @Override
    public final void onSurfaceRequest(SurfaceRequestData request) {
        ((PreviewSurfaceHandler) this.target).onSurfaceRequest(request);
    }

    /**
     * Turns a keyboard content commit into a receive-content call on the edit text. On API 25 and
     * above with the read-permission flag, permission is requested first and a failure rejects the
     * commit with false. The content becomes a one-item clip marked as input-method source with
     * the link URI and extras, and true means the view consumed all of it.
     */
    public final boolean onCommitContent(ContentHolder inputContentInfo, int flags, Bundle bundle) {
        ContentEditText editText = (ContentEditText) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((ContentInfoImpl) inputContentInfo.target).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The unwrapped content info goes into the extras so receivers can reach it.
            Parcelable parcelable = (Parcelable) ((ContentInfoImpl) inputContentInfo.target).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied, not changed, before the key is added.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoImpl contentInfo = (ContentInfoImpl) inputContentInfo.target;
        ClipData clip = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentBuilder builder;
        // API 31 and above use the platform-backed builder; older levels fill a legacy builder's
        // fields directly.
        if (sdkInt >= Build.VERSION_CODES.S) {
            builder = new Api31ContentBuilder(clip, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clip;
            legacyBuilder.source = ContentInfo.SOURCE_INPUT_METHOD;
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns what the view did not consume, so null means fully
        // accepted.
        return ViewContentCompat.performReceiveContent(editText, builder.build()) == null;
    }

    @Override
    public final Object attachCompleter(FutureCompleter completer) {
        switch (this.kind) {
            case 0:
                ShutdownTask shutdownTask = (ShutdownTask) this.target;
                // The scheduler stops before use cases are released, so no new work starts during
                // teardown.
                shutdownTask.scheduler.stop();
                CameraState cameraState = shutdownTask.cameraState;
                ListenableResult closeFuture;
                synchronized (cameraState.lock) {
                    // With no use cases left, an earlier close future is reused, or a ready null
                    // future stands in when none was made.
                    if (cameraState.useCases.isEmpty()) {
                        closeFuture = cameraState.closeFuture;
                        if (closeFuture == null) {
                            closeFuture = ReadyFuture.NULL_FUTURE;
                        }
                    } else {
                        CompleterFuture pendingClose = cameraState.closeFuture;
                        if (pendingClose == null) {
                            // The close future is created only once; its kind 7 adapter stores the
                            // completer in cameraState.closeCompleter, and later shutdown calls
                            // reuse it.
                            pendingClose = CameraUtils.toFuture(new CallbackAdapter(7, cameraState));
                            cameraState.closeFuture = pendingClose;
                        }
                        // Use cases move to closingList before release starts, and each release
                        // gets its own ErrorReporter listener on a direct executor.
                        cameraState.closingList.addAll(cameraState.useCases.values());
                        for (UseCase useCase : (Collection<UseCase>) cameraState.useCases.values()) {
                            useCase.release().addListener(new ErrorReporter(cameraState, useCase, 10), CameraUtils.directExecutor());
                        }
                        // Clearing the map makes a later shutdown take the empty branch and wait
                        // on the same close future.
                        cameraState.useCases.clear();
                        closeFuture = pendingClose;
                    }
                }
                // Added outside the lock: when closing finishes, the ErrorReporter on the task's
                // executor is what completes this shutdown's completer.
                closeFuture.addListener(new ErrorReporter(shutdownTask, completer, 2), shutdownTask.executor);
                return "CameraX shutdownInternal";
            case 7:
                return attachRepositoryCompleter(completer);
            case 13:
                FutureHolder futureHolder = (FutureHolder) this.target;
                futureHolder.completer = completer;
                // The label includes the holder's hash code so different futures can be told
                // apart.
                return "SettableFuture hashCode: " + futureHolder.hashCode();
            case 14:
                ((SurfaceOutput) this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            case 22:
                FetchTask fetchTask = (FetchTask) this.target;
                ((Executor) fetchTask.executor).execute(new ErrorReporter(fetchTask, completer, 29));
                return "FetchData for CameraAvailability";
            case 25:
                ((TextureHolder) this.target).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            default:
                RequestListener requestListener = (RequestListener) this.target;
                requestListener.completer = completer;
                return "RequestCompleteListener[" + requestListener + "]";
        }
    }
}
