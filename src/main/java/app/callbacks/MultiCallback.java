/*
 * Packs many unrelated callbacks into one class: each instance holds two untyped values and an
 * integer kind, and each interface method casts first and second according to kind before it acts.
 * The cases relay a source result, chain session-opening steps, switch a renderer's input format
 * on frame updates, handle two settings preference clicks, and attach future completers that start
 * camera, GL, focus, zoom, surface and capture-result work. A kind paired with the wrong arguments
 * fails only at runtime with a ClassCastException, so constructors and kinds must be kept in step.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Surface;

import androidx.preference.Preference;

import com.atharok.barcodescanner.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import adapter.FutureCompleter;
import adapter.FutureResolver;
import com.google.zxing.BarcodeFormat;
import callbacks.CompleterCallback;
import camera2.CaptureResultListener;
import camera2.CaptureSession;
import camera2.FocusMeteringControl;
import camera2.NoOpErrorHandler;
import camera2.SyncCaptureSession;
import camera2.ZoomControl;
import concurrent.PendingResult;
import data.ScanSettings;
import dialog.DialogBuilder;
import effects.EffectProcessor;
import fragment.BaseFragment;
import futures.AsyncTransform;
import futures.FutureUtils;
import futures.ImmediateResult;
import impl.CameraControls;
import impl.DeferredSurface;
import impl.ListenerSource;
import impl.SourceListener;
import impl.SurfaceClosedError;
import impl.TaskRunnable;
import kotlin.jvm.JvmClassMappingKt;
import opengl.GlChecks;
import opengl.InputFormat;
import prefs.PreferenceClickHandler;
import processing.DefaultProcessor;
import processing.Renderer;
import kotlin.reflect.KClass;
import settings.FormatFilterListener;
import settings.SettingsFragment;
import kotlin.Lazy;
import kotlin.Triple;
import ui.FilterAdapter;
import util.CameraLogger;
import util.Iterables;
import util.Lists;
import view.TextureViewPreview;
import view.ViewController;
import zoom.ZoomValue;

// Shared implementation of several callbacks; kind selects which behaviour runs.
public final class MultiCallback implements FutureResolver, SourceListener, PreferenceClickHandler, TransformInfoListener, AsyncTransform {
    /**
     * Selects the branch in each switching method; any value without a case falls to that method's
     * default, and onFrameUpdate ignores kind entirely.
     */
    public final int kind;
    /**
     * The real types of first and second depend on kind and on the method called; the casts in
     * each branch are the only record of them.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor; the typed constructors below fix kind at 7, 8 or 13 instead.
     */
    public MultiCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onResult(ListenerSource listener) {
        // The listener argument is not used; the stored source in first is reported to the
        // listener in second, as a CaptureSource for kind 1 and as a PipelineSource for any other
        // kind.
        switch (kind) {
            case 1: {
                CaptureSource source = (CaptureSource) first;
                SourceListener sourceListener = (SourceListener) second;
                sourceListener.onResult(source);
                return;
            }
            default: {
                PipelineSource source = (PipelineSource) first;
                SourceListener sourceListener = (SourceListener) second;
                sourceListener.onResult(source);
                return;
            }
        }
    }

    @Override
    public PendingResult apply(Object value) {
        switch (kind) {
            case 9: {
                CaptureSession session = (CaptureSession) first;
                DeferredSurface surface = (ImmediateSurface) second;
                Void v = (Void) value;
                // The session is prepared and the surface released before open is called, and the
                // result of open becomes the result of this step.
                session.prepare();
                surface.release();
                return session.open();
            }
            default: {
                SyncCaptureSession session = (SyncCaptureSession) first;
                ArrayList<DeferredSurface> surfaces = (ArrayList<DeferredSurface>) second;
                // The resolved list must line up index by index with surfaces, because the null
                // lookup below uses the same index in both lists.
                List<Surface> resolvedSurfaces = (List<Surface>) value;

                CameraLogger.log("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + resolvedSurfaces);

                // An empty list fails at once with an immediate result that carries an
                // IllegalArgumentException.
                if (resolvedSurfaces.isEmpty()) {
                    return new ImmediateResult(1, new IllegalArgumentException("Unable to open capture session without surfaces"));

                } else if (resolvedSurfaces.contains(null)) {
                    // A null entry marks a closed surface; indexOf finds the first null, so if
                    // entries 1 and 3 are null, the error names surfaces.get(1).
                    DeferredSurface deferrableSurface = surfaces.get(resolvedSurfaces.indexOf(null));
                    return new ImmediateResult(1, new SurfaceClosedError("Surface closed", deferrableSurface));
                } else {
                    // The list is passed on as a success only when it is non-empty and has no
                    // nulls.
                    return FutureUtils.immediate(resolvedSurfaces);
                }
            }
        }
    }

    @Override
    public void onFrameUpdate(TransformInfo frame) {
        // This runs for every kind, and always casts first to DefaultProcessor and second to
        // SurfaceRequestData.
        DefaultProcessor processor = (DefaultProcessor) first;
        SurfaceRequestData request = (SurfaceRequestData) second;

        // YUV input is chosen only when the request format is high depth and the frame has a
        // transform; for example, high depth with hasTransform false gives DEFAULT.
        InputFormat textureType = (request.format.isHighDepth() && frame.hasTransform)
                ? InputFormat.YUV
                : InputFormat.DEFAULT;

        Renderer oldRenderer = processor.renderer;
        // Both checks run before any renderer state is read or changed.
        GlChecks.checkInitialized(oldRenderer.initialized, true);
        GlChecks.checkGlThread(oldRenderer.glThread);

        // useProgram runs only when the format actually changes, so repeated frames with the same
        // format skip it.
        if (oldRenderer.inputFormat != textureType) {
            oldRenderer.inputFormat = textureType;
            oldRenderer.useProgram(oldRenderer.textureId);
        }
    }

    @Override
    public void onPreferenceClicked(Preference preference) {
        Object argument = second;
        // first is the settings fragment for every kind; kind 4 opens the barcode format filter
        // dialog, and any other kind starts an activity.
        BaseFragment fragment = (SettingsFragment) first;
        switch (kind) {
            case 4: {
                // second holds a Lazy here, and getValue yields the ScanSettings.
                ScanSettings scanSettings = (ScanSettings) ((Lazy) argument).getValue();

                // Each entry is a Triple of format, localized label and icon; the eight formats
                // from EAN-13 onward, ITF included, share one bar-code icon.
                String qrLabel = fragment.getString(R.string.barcode_qr_code_label);
                Integer qrIcon = R.drawable.baseline_qr_code_24;
                Triple qrCode = new Triple(BarcodeFormat.QR_CODE, qrLabel, qrIcon);
                String dataMatrixLabel = fragment.getString(R.string.barcode_data_matrix_label);
                Integer dataMatrixIcon = R.drawable.ic_data_matrix_code_24;
                Triple dataMatrix = new Triple(BarcodeFormat.DATA_MATRIX, dataMatrixLabel, dataMatrixIcon);
                String pdf417Label = fragment.getString(R.string.barcode_pdf_417_label);
                Integer pdf417Icon = R.drawable.ic_pdf_417_code_24;
                Triple pdf417 = new Triple(BarcodeFormat.PDF_417, pdf417Label, pdf417Icon);
                String aztecLabel = fragment.getString(R.string.barcode_aztec_label);
                Integer aztecIcon = R.drawable.ic_aztec_code_24;
                Triple aztec = new Triple(BarcodeFormat.AZTEC, aztecLabel, aztecIcon);
                String ean13Label = fragment.getString(R.string.barcode_ean_13_label);
                Integer barIcon = R.drawable.ic_bar_code_24;
                Triple ean13 = new Triple(BarcodeFormat.EAN_13, ean13Label, barIcon);
                String ean8Label = fragment.getString(R.string.barcode_ean_8_label);
                Triple ean8 = new Triple(BarcodeFormat.EAN_8, ean8Label, barIcon);
                String upcALabel = fragment.getString(R.string.barcode_upc_a_label);
                Triple upcA = new Triple(BarcodeFormat.UPC_A, upcALabel, barIcon);
                String upcELabel = fragment.getString(R.string.barcode_upc_e_label);
                Triple upcE = new Triple(BarcodeFormat.UPC_E, upcELabel, barIcon);
                String code128Label = fragment.getString(R.string.barcode_code_128_label);
                Triple code128 = new Triple(BarcodeFormat.CODE_128, code128Label, barIcon);
                String code93Label = fragment.getString(R.string.barcode_code_93_label);
                Triple code93 = new Triple(BarcodeFormat.CODE_93, code93Label, barIcon);
                String code39Label = fragment.getString(R.string.barcode_code_39_label);
                Triple code39 = new Triple(BarcodeFormat.CODE_39, code39Label, barIcon);
                String codabarLabel = fragment.getString(R.string.barcode_codabar_label);
                Triple codabar = new Triple(BarcodeFormat.CODABAR, codabarLabel, barIcon);
                String itfLabel = fragment.getString(R.string.barcode_itf_label);
                // The list order fixes the order of names, checked flags and dialog rows, which
                // must match index by index across all three.
                Iterable formats = Lists.listOf(new Triple[]{qrCode, dataMatrix, pdf417, aztec, ean13, ean8, upcA, upcE,
                        code128, code93, code39, codabar, new Triple(BarcodeFormat.ITF, itfLabel, barIcon)});

                int namesSize = Iterables.sizeOf(formats);
                ArrayList names = new ArrayList<>(namesSize);
                for (Triple entry : (Iterable<Triple>) formats) {
                    // The enum constant names, such as QR_CODE, are the keys compared against
                    // selectedFormats.
                    names.add(((BarcodeFormat) entry.getFirst()).name());
                }
                String[] formatNames = (String[]) names.toArray(new String[0]);
                Set selected = scanSettings.selectedFormats;
                int count = formatNames.length;
                boolean[] checked = new boolean[count];
                // An empty selection means every format is enabled.
                for (int index = 0; index < count; index++) {
                    // For example, if the selection is QR_CODE and EAN_13, only indexes 0 and 4
                    // are checked.
                    checked[index] = selected.isEmpty() || selected.contains(formatNames[index]);
                }

                int itemsSize = Iterables.sizeOf(formats);
                ArrayList items = new ArrayList<>(itemsSize);
                // Each row keeps its label and icon but replaces the enum with its name.
                for (Triple entry : (Iterable<Triple>) formats) {
                    String name = ((BarcodeFormat) entry.getFirst()).name();
                    Object label = entry.getSecond();
                    Object icon = entry.getThird();
                    items.add(new Triple(name, label, icon));
                }

                Context context = fragment.requireContext();
                // The same checked array goes to the adapter here and to the OK listener below,
                // together with formatNames.
                FilterAdapter adapter = new FilterAdapter(context, items, checked);
                Context dialogContext = fragment.requireContext();
                DialogBuilder builder = new DialogBuilder(dialogContext);
                builder.setTitle(R.string.preferences_switch_scan_barcode_type_filter_label);
                builder.setAdapter(adapter, null);
                // The selection is handed to the listener only through OK; cancel has no listener.
                builder.setPositiveButton(android.R.string.ok, new FormatFilterListener(checked, formatNames, scanSettings));
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
                return;
            }
            default: {
                // Any other kind treats second as a Kotlin class and starts it as an activity
                // through its Java class.
                KClass target = (KClass) argument;
                Context context = fragment.requireContext();
                Class activityClass = JvmClassMappingKt.getJavaClass(target);
                fragment.startActivity(new Intent(context, activityClass), null);
                return;
            }
        }
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        // Each case hands the completer to work that settles it later and returns a tag string
        // that names that work.
        switch (kind) {
            case 0: {
                CameraRuntime runtime = (CameraRuntime) first;
                Context context = (Context) second;

                Executor executor = runtime.executor;
                // The start time is taken before the task is queued and passed to it along with
                // the completer.
                long startMillis = SystemClock.elapsedRealtime();
                // Initialization runs on the runtime's own executor rather than on the calling
                // thread.
                executor.execute(new InitTask(runtime, context, executor, 1, completer, startMillis));

                return "CameraX initInternal";
            }
            case 2: {
                SurfaceRequestData request = (SurfaceRequestData) first;
                final AtomicReference completerRef = (AtomicReference) second;

                // Kind 2 only stores the completer for later; the returned tag includes the
                // request's hashCode so requests can be told apart.
                completerRef.set(completer);

                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            }
            case 7: {
                DefaultProcessor processor = (DefaultProcessor) first;
                RangeSpec textureSource = (RangeSpec) second;

                // Kinds 7 and 8 run the same GL init step for the two processor types, each with a
                // no-op error handler.
                processor.execute(new TaskRunnable(processor, textureSource, completer), new NoOpErrorHandler());

                return "Init GlRenderer";
            }
            case 8: {
                EffectProcessor processor = (EffectProcessor) first;
                RangeSpec textureSource = (RangeSpec) second;

                processor.execute(new TaskRunnable(processor, textureSource, completer), new NoOpErrorHandler());

                return "Init GlRenderer";
            }
            case 10: {
                FocusMeteringControl control = (FocusMeteringControl) first;
                MeteringRequest meteringAction = (MeteringRequest) second;

                // Focus and metering run on the control's own executor; zoom in kind 12 does the
                // same, but with 11 as the last TaskRunnable argument instead of 10.
                control.executor.execute(new TaskRunnable(control, completer, meteringAction, 10));

                return "startFocusAndMetering";
            }
            case 12: {
                ZoomControl control = (ZoomControl) first;
                ZoomValue config = (ZoomValue) second;

                control.executor.execute(new TaskRunnable(control, completer, config, 11));

                return "setLinearZoom";
            }
            case 13: {
                CameraControls controls = (CameraControls) first;
                ArrayList<CaptureResultListener> runners = (ArrayList<CaptureResultListener>) second;

                // The new listener receives the completer, is added to runners and is then
                // registered with the controls on the logger's default executor.
                CaptureResultListener captureCallback = new CaptureResultListener(completer, controls);
                runners.add(captureCallback);

                controls.addResultListener(CameraLogger.defaultExecutor(), captureCallback);

                return "waitForCaptureResult";
            }
            default: {
                TextureViewPreview preview = (TextureViewPreview) first;
                Surface surface = (Surface) second;

                CameraLogger.log("TextureViewImpl", "Surface set on Preview.");
                // For any other kind, the surface is given to the preview's request, with a kind 3
                // CompleterCallback that holds the completer.
                preview.request.provideSurface(surface, CameraLogger.defaultExecutor(), new CompleterCallback(3, completer));

                return "provideSurface[request=" + preview.request + " surface=" + surface + "]";
            }
        }
    }

    /**
     * Kind 7 matches the DefaultProcessor cast in attachCompleter.
     */
    public MultiCallback(DefaultProcessor processor, RangeSpec textureSource) {
        kind = 7;
        first = processor;
        second = textureSource;
    }

    /**
     * Kind 8 matches the EffectProcessor cast in attachCompleter.
     */
    public MultiCallback(EffectProcessor processor, RangeSpec textureSource) {
        kind = 8;
        first = processor;
        second = textureSource;
    }

    /**
     * controller is not stored; only the controls and the listener list are kept, under kind 13.
     */
    public MultiCallback(ViewController controller, CameraControls control, ArrayList listeners) {
        kind = 13;
        first = control;
        second = listeners;
    }
}
