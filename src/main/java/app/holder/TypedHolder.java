package app.holder;

import kotlin.text.StringsKt;
import base.Strings;
import base.Task;

import app.callbacks.ActionModeWrapper;
import support.FrameProxy;
import support.ImageAnalyzer;
import app.callbacks.ImageFormats;
import app.callbacks.ImagePlane;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import collection.MenuMap;

import ezvcard.io.html.HCardPage;

import appcompat.ClickListener;
import appcompat.CompatDelegate;

import camera.SessionSetup;
import camera.SessionSetupCollector;
import camera.StreamSettings;
import camera.UseCaseAttachment;
import camera.UseCaseSetup;

import request.CachingPolicy;
import request.LoadOptions;
import request.LoadRequest;
import request.RequestKeys;
import request.TransformationKeys;

import emoji.EmojiProcessCallback;
import emoji.EmojiSpannable;
import emoji.ReplacementEmojiSpan;
import emoji.SpanFlags;

import size.PrecisionMode;
import size.ResourceKey;
import size.ScaleMode;

import template.SourceLoader;
import template.UrlResourceSource;

import kotlin.jvm.internal.Intrinsics;

import scanner.QrDecoderHolder;
import scanner.ScanTask;

import engine.ArgumentNode;
import engine.BooleanService;
import engine.ContextHolder;
import engine.DirectiveElement;
import engine.Evaluable;
import engine.FunctionDefinition;
import engine.ParserFactory;
import engine.VariableScope;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Array;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Formatter;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import menu.CompatMenu;
import menu.MenuWrapper;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import storage.FileStore;

import model.CameraEntry;
import model.EntryPair;
import model.EvaluationException;
import model.ExceptionIterator;
import model.IteratorEntry;

import loaderutil.ClassLoaderHolder;
import loaderutil.StringQuoter;

import kotlin.Pair;

import shared.ArrayUtils;
import shared.CameraLogger;
import kotlin.collections.MapsKt;

import imaging.EngineProvider;
import imaging.ImageOptions;
import imaging.RequestOptionsUtils;

import viewcompat.AnimationHandle;
import viewcompat.InsetsCompat;
import viewcompat.InsetsListener;
import viewcompat.ViewCompatStore;
import viewcompat.ViewCompatUtils;

import font.support.FontUtils;

import ui.compat.ViewUtils;

import savedstate.SavedStateHandles;
import savedstate.StateProvider;

import app.savedstate.SavedStateController;

import pdf.ErrorCorrectionBlock;
import pdf.ErrorCorrectionParams;

import binding.DetailsBinding;

import modulus.ModulusGf;

import maps.MapUtils;

import emojiconfig.SpanHelper;

import emojiedit.EmojiEditableFactory;
import emojiedit.EmojiWatcher;

import insets.InsetsApplier;
import insets.InsetsPadding;

import decoding.CodeNotFoundException;
import decoding.DecodeHint;
import decoding.InvertedSource;
import decoding.LumaSource;
import decoding.PlanarSource;
import decoding.QrException;
import decoding.QrReader;
import decoding.QrResult;

import targets.AttachedViewTarget;

import bitmaps.BitmapConfigs;
import bitmaps.DeviceFlags;
import bitmaps.HardwareBitmapGate;
import bitmaps.RenderEngine;

import bits.BinarizerHelper;
import bits.BitGrid;
import bits.BitRow;

import bundles.BundleUtils;

import constraints.ConstraintHolder;
import constraints.ConstraintSetParser;
import constraints.ConstraintTransformer;

import actionmode.ActionModeAdapter;
import actionmode.CompatActionMode;

import extras.ExtrasKey;

import scanconfig.ScanFormats;

import barcodes.FormatCollection;

import solver.StrengthVariable;


/**
 * Methods do not check kind before casting: calling one on a holder whose slots hold other types
 * fails with ClassCastException, or with NullPointerException when the slot it reads is null. The
 * interfaces are likewise served only by the kinds whose slots match them, for example findSource
 * by kind 21 and analyze by kind 16.
 */
public class TypedHolder implements ImageAnalyzer, InsetsListener, EmojiProcessCallback, SourceLoader, Evaluable,
        EntryPair, VariableScope {

    /**
     * Fixed at construction; besides the int constructor, only toString and getByEntryName branch
     * on it, so for the other methods it is just a label.
     */
    public final int kind;
    /**
     * Public and writable; handleEmoji assigns it on first use, so it can change after
     * construction.
     */
    public Object first;
    /**
     * Also public and writable; getBlackMatrix stores its computed grid here on first success and
     * enableSavedStateHandles creates its SavedStateHandles here when it is still null.
     */
    public Object second;

    /**
     * Chooses slot contents from kind alone: 10 leaves both null, 14 stores the Choreographer and
     * Looper of the calling thread, 21 sets up class-resource loading, and any other kind gets an
     * empty ConcurrentHashMap and ReferenceQueue. For 14, Choreographer.getInstance needs a looper
     * on the calling thread, and Looper.myLooper returns null on a thread without one.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.first = null;
                this.second = null;
                break;
            case 14:
                this.first = Choreographer.getInstance();
                this.second = Looper.myLooper();
                break;
            case 21:
                int marker = ClassLoaderHolder.marker;
                // first is the class whose getResource resolves names in the private getResource
                // below, so relative names are looked up against that class's package.
                this.first = HCardPage.class;

                // Backslashes are turned into slashes and a non-empty path without a trailing
                // slash gets one, so findSource can append a resource name directly; for example a
                // path pkg\sub would become pkg/sub/.
                String basePackagePath = "".replace('\\', '/');
                if (!(basePackagePath.length() > 0) || basePackagePath.endsWith("/"))
                    this.second = basePackagePath;
                else
                    this.second = basePackagePath.concat("/");
                break;
            default:
                this.first = new ConcurrentHashMap();
                this.second = new ReferenceQueue();
                break;
        }
    }

    /**
     * Fills only second and leaves first null; the kind switch of the single-argument constructor
     * does not run.
     */
    public TypedHolder(int kind, Object second) {
        this.kind = kind;
        this.second = second;
    }

    /**
     * Fills only first and leaves second null. The boolean is never read; it only gives this
     * constructor a signature distinct from the one that fills second. decodeAndPost uses it for
     * kind 18, where the null second is what tells getBlackMatrix that no grid has been computed
     * yet, and the saved-state constructor uses it for kind 5.
     */
    public TypedHolder(int kind, Object first, boolean unused) {
        this.kind = kind;
        this.first = first;
    }

    /**
     * Both slots stay null; the boolean keeps this apart from the single-int constructor, which
     * would fill the slots by kind.
     */
    public TypedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Takes the slots before kind, unlike the other int-taking constructors.
     */
    public TypedHolder(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind-2 polynomial whose coefficients are stored highest degree first, with leading
     * zeros removed so the first entry is non-zero unless the polynomial is zero, which isZero and
     * getDegree rely on. Example: {0, 0, 3, 5} becomes {3, 5}, degree 1, and {0, 0} becomes {0}.
     * When no zero leads, the caller's array itself is stored, so later changes to that array
     * change this polynomial.
     */
    public TypedHolder(ModulusGf field, int[] coefficients) {
        this.kind = 2;
        // An empty array has no degree at all, so it is rejected with IllegalArgumentException.
        if (coefficients.length == 0)
            throw new IllegalArgumentException();
        this.first = field;
        int coefficientsLength = coefficients.length;
        // Starts at 1 because this branch already knows entry 0 is zero; a single-entry array such
        // as {0} skips the branch and is kept as the zero polynomial.
        int firstNonZero = 1;
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0)
                firstNonZero++;
            // Every entry was zero, so the result collapses to the one-element zero polynomial.
            if (firstNonZero == coefficientsLength) {
                this.second = new int[]{0};
            } else {
                this.second = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero,
                        this.second, 0, ((int[]) this.second).length);
            }
        } else {
            this.second = coefficients;
        }
    }

    /**
     * Kind 1 keeps one slot per image row from minY to maxY inclusive, all null at first; for minY
     * 10 and maxY 14 the array has 5 slots and offsetIndex maps row 10 to slot 0. The array is
     * sized from the argument, while offsetIndex reads minY from the new ErrorCorrectionParams
     * built from it.
     */
    public TypedHolder(ErrorCorrectionParams correctionParameters) {
        this.kind = 1;
        this.first = new ErrorCorrectionParams(correctionParameters);
        this.second = new ErrorCorrectionBlock[correctionParameters.maxY -
                correctionParameters.minY + 1];
    }

    /**
     * Kind 15 pairs the engine provider with the HardwareBitmapGate that buildImageRequest and
     * disableHardwareConfigIfNeeded consult. On API levels O and O_MR1 without DeviceFlags.limited
     * the gate is a RenderEngine; on later levels without the flag it is BooleanService(true);
     * below O, or with the flag set on O and above, it is BooleanService(false).
     */
    public TypedHolder(EngineProvider engineProvider) {
        this.kind = 15;
        this.first = engineProvider;
        int sdk = Build.VERSION.SDK_INT;
        Object service;
        if (sdk >= Build.VERSION_CODES.O) {
            if (!DeviceFlags.limited) {
                service = sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1 ? new BooleanService(true) : new RenderEngine();
                this.second = service;
                return;
            }
        } else {
            boolean limited = DeviceFlags.limited;
        }
        service = new BooleanService(false);
        this.second = service;
    }

    /**
     * Kind 16: the reader gets a single hint limiting decoding to ScanFormats.supported, set once
     * here; decodeAndPost reuses this reader for every frame.
     */
    public TypedHolder(QrDecoderHolder qrDecoderHolder) {
        this.kind = 16;
        this.first = qrDecoderHolder;
        QrReader qrReader = new QrReader();
        FormatCollection supportedFormats = ScanFormats.supported;
        qrReader.setHints(MapsKt.mapOf(new Pair(DecodeHint.POSSIBLE_FORMATS, supportedFormats)));
        this.second = qrReader;
    }

    /**
     * Kind 12: first is the string the use-case methods print after "for camera:" in their debug
     * logs, and second maps ids to UseCaseAttachment entries. Being a LinkedHashMap, it keeps
     * insertion order, so the collections built by getAttachedUseCases and the other getters
     * follow the order in which ids were first added.
     */
    public TypedHolder(String packagePath) {
        this.kind = 12;
        this.second = new LinkedHashMap();
        this.first = packagePath;
    }

    /**
     * Kind 20: first holds what FontUtils.loadDrawable returns for id and second the string
     * resource textId; the Kotlin null check throws if getString returns null.
     */
    public TypedHolder(Context context, int id, int textId) {
        this.kind = 20;
        this.first = FontUtils.loadDrawable(context, id);
        String string = context.getString(textId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.second = string;
    }

    /**
     * Kind 27 reads one element from the factory's key iterator and one from its value iterator
     * and keeps them as a pair, returned by getKey and getValue.
     */
    public TypedHolder(ParserFactory factory) throws IteratorEntry {
        this.kind = 27;
        this.first = ((ExceptionIterator) factory.keyIterator).next();
        this.second = ((ExceptionIterator) factory.valueIterator).next();
    }

    /**
     * Kind 23 attaches an EmojiWatcher to the EditText and keeps it in second, then installs one
     * EmojiEditableFactory shared by every such holder. The factory is created lazily with
     * double-checked locking on EmojiEditableFactory.lock.
     */
    public TypedHolder(EditText editText) {
        this.kind = 23;
        this.first = editText;
        EmojiWatcher watcher = new EmojiWatcher(editText);
        this.second = watcher;
        editText.addTextChangedListener(watcher);
        if (EmojiEditableFactory.instance == null) {
            Object lock = EmojiEditableFactory.lock;
            synchronized (lock) {
                // Checked again under the lock because another thread may have created the factory
                // between the unlocked check and entering the block; without this, two factories
                // could be made and one would replace the other.
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        // Loads the nested platform class without initializing it; any Throwable,
                        // such as the class being absent, is swallowed so the factory is still
                        // published, with watcherClass left as it was.
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher",
                                false, EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    EmojiEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance);
    }

    /**
     * Kind 11: the delegate goes in second and the wrapper in first, the reverse of the argument
     * order; onPrepareActionMode and onDestroyActionMode2 read them this way.
     */
    public TypedHolder(CompatDelegate componentActivity, ActionModeWrapper actionModeWrapper) {
        this.kind = 11;
        this.second = componentActivity;
        this.first = actionModeWrapper;
    }

    /**
     * Kind 6 keeps the controller and a nested kind-5 holder over the same controller whose second
     * starts null. enableSavedStateHandles casts second to SavedStateHandles, so it works on that
     * nested holder and throws ClassCastException on this outer one, whose second is a
     * TypedHolder.
     */
    public TypedHolder(SavedStateController controller) {
        this.kind = 6;
        this.first = controller;
        this.second = new TypedHolder(5, controller, false);
    }

    /**
     * This walks down the ContextWrapper chain until it reaches a LifecycleOwner. It returns null when a
     * non-wrapper context is reached first.
     */
    public static LifecycleRegistry getLifecycle(LoadRequest imageRequest) {
        AttachedViewTarget target = imageRequest.target;
        Context context;
        // target is declared as AttachedViewTarget, so this test only separates non-null from
        // null; a null target falls back to the request's own context.
        if (target instanceof AttachedViewTarget) {
            context = target.view.getContext();
        } else {
            context = imageRequest.context;
        }
        // The cast in the update step runs only after the body has confirmed context is a
        // ContextWrapper; a null base context fails both instanceof tests and also ends in null.
        for (; !(context instanceof LifecycleOwner); context = ((ContextWrapper) context).getBaseContext()) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
        }
        return ((LifecycleOwner) context).j();
    }

    /**
     * Non-hardware configs always pass. A hardware config needs the request's allowHardware extra
     * to be true, and then passes when there is no target, when the target view is not attached to
     * a window, or when the view is hardware accelerated; after the extra check, an attached view
     * without hardware acceleration is the only case that fails.
     */
    public static boolean canUseHardwareConfig(
            LoadRequest imageRequest,
            Bitmap.Config bitmapConfig
    ) {
        if (ImageFormats.isHardware(bitmapConfig)) {
            if ((Boolean) RequestOptionsUtils.getExtra(imageRequest, RequestKeys.allowHardware)) {
                AttachedViewTarget target = imageRequest.target;
                // As in getLifecycle, the declared type makes this a null check, so a request
                // without a target passes.
                if (!(target instanceof AttachedViewTarget)) {
                    return true;
                }
                View view = target.view;
                if (!view.isAttachedToWindow() || view.isHardwareAccelerated())
                    return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the span holder that handleEmoji creates on its first call without the skip bit, or
     * null when no span was added.
     */
    @Override
    public Object getResult() {
        return (EmojiSpannable) this.first;
    }


    /**
     * Resolves name under the base path kept in second, joined by Strings.joinInto, and returns
     * null when the class in first finds no resource; otherwise the URL is wrapped for getReader,
     * getLastModified and closeSource, which all expect a UrlResourceSource.
     */
    @Override
    public Object findSource(String name) throws IOException {
        StringBuilder sb = new StringBuilder();
        String path = (String) this.second;
        String fullResourcePath = Strings.joinInto(path, name, sb);

        URL resource = getResource((Class) this.first, fullResourcePath);
        if (resource == null)
            return null;
        return new UrlResourceSource(resource);
    }

    /**
     * Only when the base path is exactly "/" does it check the first path segment, skipping one
     * leading slash: "/a:b/c" returns null, while "/dir/a:b" stops at the slash after dir and goes
     * on to the lookup.
     */
    private URL getResource(Class<?> resourceLoaderClass, String fullResourcePath) {
        String safeFullResourcePath = fullResourcePath;
        URL resource;
        if (this.second.equals("/")) {
            // A colon before the first slash would make the path look like a URL scheme
            for (int fullResourcePathLength = safeFullResourcePath.length(), i = 0 + (fullResourcePathLength > 0 && safeFullResourcePath.charAt(0) == '/' ? 1 : 0);
                 i < fullResourcePathLength; i++) {
                char ch = safeFullResourcePath.charAt(i);
                if (ch != '/') {
                    if (ch != ':')
                        continue;
                    else
                        return null;
                } else {
                    break;
                }
            }
        }
        // Class.getResource resolves a name without a leading slash relative to the class's
        // package, and one with a leading slash from the class path root.
        resource = resourceLoaderClass.getResource(safeFullResourcePath);
        return resource;
    }

    /**
     * When a stream was already opened on this source, it is closed and a fresh connection is
     * opened from url before reading again, so each reader starts from the beginning of the
     * resource. Otherwise the connection already held is used and must not be null. An unknown
     * encoding name makes InputStreamReader throw UnsupportedEncodingException, which is an
     * IOException.
     */
    @Override
    public Reader getReader(Object resourcePeek, String encoding) throws IOException {
        UrlResourceSource classLoaderResourceSource = (UrlResourceSource) resourcePeek;

        if (classLoaderResourceSource.inputStream != null) {
            try {
                classLoaderResourceSource.inputStream.close();
            } catch (IOException ignored) {
            }
            classLoaderResourceSource.connection = classLoaderResourceSource.url.openConnection();
        }
        classLoaderResourceSource.inputStream = classLoaderResourceSource.connection.getInputStream();
        return new InputStreamReader(classLoaderResourceSource.inputStream, encoding);
    }

    /**
     * For a jar entry the time comes from the jar file itself: a file: jar is read with
     * File.lastModified, which gives 0 when the file is missing, and any other jar URL is opened
     * just to ask its connection, with -1 kept when that fails. Other URLs use their own
     * connection, falling back to the file's time for file: URLs when the connection reports -1.
     */
    @Override
    public long getLastModified(Object resourcePeek) {
        UrlResourceSource classLoaderResourceSource = (UrlResourceSource) resourcePeek;
        URL lastModifiedChecker = classLoaderResourceSource.url;
        URLConnection connectionForChecking = classLoaderResourceSource.connection;

        long connLModified;
        if (connectionForChecking instanceof JarURLConnection) {
            JarURLConnection jarCon = (JarURLConnection) connectionForChecking;
            URL jarURL = jarCon.getJarFileURL();
            if (jarURL.getProtocol().equals("file")) {
                File f = new File(jarURL.getFile());
                return f.lastModified();
            }

            long jarConnLModified = -1;
            URLConnection jarCon2 = null;
            try {
                jarCon2 = jarURL.openConnection();
                jarConnLModified = jarCon2.getLastModified();
            } catch (IOException e) {
                // Can be ignored
            } finally {
                if (jarCon2 != null) {
                    try {
                        // URLConnection has no close method of its own, so its input stream is
                        // fetched and closed instead; an IOException here, including from opening
                        // the stream, is ignored and the time already read is kept.
                        jarCon2.getInputStream().close();
                    } catch (IOException e) {
                        // Ignore
                    }
                }
            }

            connLModified = jarConnLModified;
        } else {
            connLModified = connectionForChecking.getLastModified();
            if (connLModified == -1 && lastModifiedChecker.getProtocol().equals("file")) {
                File f = new File(lastModifiedChecker.getFile());
                return f.lastModified();
            }
        }
        return connLModified;
    }


    /**
     * Closes whatever is open: the reader's stream if getReader ran, else the connection's own
     * stream, opened only to be closed. The finally block clears both fields even when closing
     * throws, so afterwards the source holds no connection and must not be passed to getReader
     * again.
     */
    @Override
    public void closeSource(Object resourcePeek) throws IOException {
        UrlResourceSource classLoaderResourceSource = (UrlResourceSource) resourcePeek;

        try {
            if (classLoaderResourceSource.inputStream != null) {
                classLoaderResourceSource.inputStream.close();
            } else {
                classLoaderResourceSource.connection.getInputStream().close();
            }
        } finally {
            classLoaderResourceSource.inputStream = null;
            classLoaderResourceSource.connection = null;
        }
    }

    /**
     * When the bit with value 4 in spanFlags.flags is set, the range is skipped but still reported
     * as handled. Otherwise the first call wraps text, reusing it when it is already Spannable and
     * copying it into a SpannableString when not. Later calls add spans to that first holder even
     * when given different text, so one TypedHolder serves one text.
     */
    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, SpanFlags spanFlags) {
        if ((spanFlags.flags & 4) > 0) {
            return true;
        }
        if (this.first == null) {
            this.first = new EmojiSpannable(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        // The span covers start to end with SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
        // edge of the range stays outside it.
        ReplacementEmojiSpan span = new ReplacementEmojiSpan(spanFlags);
        ((EmojiSpannable) this.first).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * Copies plane 0, the luma plane, out of the frame and decodes only a centred square of it.
     */
    @Override
    public void analyze(FrameProxy frame) {
        try {
            ImagePlane yPlane = frame.image.getPlanes()[0];
            ByteBuffer data = yPlane.getBuffer();
            Intrinsics.checkNotNullExpressionValue(data, "getBuffer(...)");
            // Rewinding sets the position to 0 so the whole buffer is copied even if it was read
            // before; remaining then gives the full size.
            data.rewind();
            byte[] newData = new byte[data.remaining()];
            data.get(newData);

            int width = frame.width;
            int srcHeight = frame.height;

            // Crop a centered square of 70% of the shorter side
            float faceSize = (width > srcHeight ? srcHeight : width) * 0.7F;
            // Example for a 640 by 480 frame: faceSize is 336, faceX is 152 and faceY is 72, so
            // the crop runs from (152, 72) to (488, 408).
            float faceX = (width - faceSize) / 2.0F;
            float faceY = (srcHeight - faceSize) / 2.0F;

            // The row stride, not the frame width, is passed as the data width, because rows in
            // the copied buffer can be padded beyond the visible width and the source must step by
            // the stride to reach the next row.
            this.decodeAndPost(newData, yPlane.getRowStride(), frame.height,
                    ViewUtils.roundFloatToInt(faceX),
                    ViewUtils.roundFloatToInt(faceY),
                    ViewUtils.roundFloatToInt(faceSize),
                    ViewUtils.roundFloatToInt(faceSize));
        } catch (IllegalStateException e) {
        } catch (Exception e) {
            // IllegalStateException is dropped silently by the catch above; any other exception is
            // printed.
            e.printStackTrace();
        } finally {
            // Runs on every path, including after an exception, so the frame is always released.
            frame.close();
        }
    }

    /**
     * Builds load options from the request and the resolved size, keeping the bitmap config and
     * the RGB-565 flag consistent with the transformations and with whether a hardware bitmap is
     * usable. The disk cache key is passed as null here, while disableHardwareConfigIfNeeded keeps
     * the existing one.
     */
    public LoadOptions buildImageRequest(LoadRequest imageRequest, ResourceKey size) {
        Context context = imageRequest.context;
        ScaleMode scale = imageRequest.scale;
        PrecisionMode precision = imageRequest.precision;
        FileStore fileStore = imageRequest.fileStore;
        CachingPolicy memoryCachePolicy = imageRequest.memoryCachePolicy;
        CachingPolicy diskCachePolicy = imageRequest.diskCachePolicy;
        CachingPolicy networkCachePolicy = imageRequest.networkCachePolicy;
        ExtrasKey bitmapConfigKey = RequestKeys.bitmapConfig;
        Bitmap.Config bitmapConfig = (Bitmap.Config) RequestOptionsUtils.getExtra(imageRequest, bitmapConfigKey);
        ExtrasKey allowRgb565Key = RequestKeys.allowRgb565;
        boolean allowRgb565 = (Boolean) RequestOptionsUtils.getExtra(imageRequest, allowRgb565Key);
        ExtrasKey transformationsKey = TransformationKeys.transformations;
        // validConfig is 0 only when there are transformations and the requested config is not in
        // BitmapConfigs.validConfigs; with no transformations any config is kept.
        int validConfig = !((List) RequestOptionsUtils.getExtra(imageRequest, transformationsKey)).isEmpty()
                && !ArrayUtils.contains(BitmapConfigs.validConfigs,
                (Bitmap.Config) RequestOptionsUtils.getExtra(imageRequest, bitmapConfigKey)) ? 0 : 1;

        int allowHardware;
        // allowHardware is 0 for a hardware config that either fails canUseHardwareConfig or that
        // the gate in second refuses for this size on the main thread; non-hardware configs always
        // give 1.
        if (ImageFormats.isHardware((Bitmap.Config) RequestOptionsUtils.getExtra(imageRequest, bitmapConfigKey))
                && (!canUseHardwareConfig(imageRequest, (Bitmap.Config) RequestOptionsUtils.getExtra(imageRequest, bitmapConfigKey))
                || !((HardwareBitmapGate) this.second).allowHardwareMainThread(size))) {
            allowHardware = 0;
        } else {
            allowHardware = 1;
        }
        // Either veto downgrades to ARGB_8888. Example: a hardware config with one transformation
        // that is not in validConfigs makes validConfig 0, so ARGB_8888 is used.
        if (validConfig == 0 || allowHardware == 0) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        boolean useRgb565;
        // RGB-565 is kept only when it was allowed, there are no transformations and the config is
        // not ALPHA_8; in the example above the transformation turns it off, so false is written
        // back below if the request had true.
        if (allowRgb565 && ((List) RequestOptionsUtils.getExtra(imageRequest, transformationsKey)).isEmpty()
                && bitmapConfig != Bitmap.Config.ALPHA_8) {
            useRgb565 = true;
        } else {
            useRgb565 = false;
        }
        Map defaults = imageRequest.defaults.extras.values;
        Map extras = imageRequest.extras.values;
        Intrinsics.checkNotNullParameter(defaults, "<this>");
        Intrinsics.checkNotNullParameter(extras, "map");
        // Defaults go in first and extras are put over them, so on a duplicate key the request's
        // own extra wins while keys found only in defaults are kept.
        AbstractMap merged = new LinkedHashMap<>(defaults);
        merged.putAll(extras);
        Map values = MapsKt.toMutableMap(merged);
        // Only values that differ from what the request resolves are written, so untouched keys
        // keep their merged value; a null config removes the key instead of storing null.
        if (bitmapConfig != (Bitmap.Config) RequestOptionsUtils.getExtra(imageRequest, bitmapConfigKey)) {
            if (bitmapConfig != null) {
                values.put(bitmapConfigKey, bitmapConfig);
            } else {
                values.remove(bitmapConfigKey);
            }
        }
        if (useRgb565 != ((Boolean) RequestOptionsUtils.getExtra(imageRequest, allowRgb565Key)).booleanValue()) {
            values.put(allowRgb565Key, useRgb565);
        }
        ImageOptions options = new ImageOptions(MapUtils.toImmutableMap(values));
        return new LoadOptions(context, size, scale, precision, null, fileStore, memoryCachePolicy,
                diskCachePolicy, networkCachePolicy, options);
    }

    /**
     * Returns first as a CameraEntry; for kind 27 that is the element read from the key iterator.
     */
    @Override
    public CameraEntry getKey() {
        return (CameraEntry) this.first;
    }

    @Override
    public CameraEntry getValue() {
        return (CameraEntry) this.second;
    }

    /**
     * Binds value as the only argument to the function definition in second and has
     * ContextHolder.invokeWith run the directive element in first with it in environment;
     * evaluation errors come back as EvaluationException.
     */
    @Override
    public CameraEntry apply(CameraEntry value, ContextHolder environment) throws EvaluationException {
        FunctionDefinition definition = (FunctionDefinition) this.second;
        ArgumentNode argument = new ArgumentNode(value, definition);
        DirectiveElement element = (DirectiveElement) this.first;
        List list = Collections.singletonList(argument);
        return ContextHolder.invokeWith(environment, element, definition, list);
    }

    /**
     * An id missing from the map counts as not attached rather than failing; otherwise the entry's
     * attached flag is returned.
     */
    public boolean isUseCaseAttached(String id) {
        LinkedHashMap attachments = (LinkedHashMap) second;
        if (!attachments.containsKey(id)) {
            return false;
        }
        return ((UseCaseAttachment) attachments.get(id)).attached;

    }

    /**
     * Looks only at the leading coefficient, which the constructor leaves non-zero for every
     * non-zero polynomial, so {0} is the only stored shape that reports true.
     */
    public boolean isZero() {
        return ((int[]) second)[0] == 0;
    }

    /**
     * A scalar of 0 returns the field's shared zero polynomial and 1 returns this holder itself,
     * not a copy; any other scalar multiplies each coefficient through the field. Example: {3, 5}
     * scaled by 2 gives {field.multiply(3, 2), field.multiply(5, 2)}.
     */
    public TypedHolder scale(int scalar) {
        int[] coefficients = (int[]) this.second;
        ModulusGf field = (ModulusGf) this.first;
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int size = coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new TypedHolder(field, product);
    }

    /**
     * Negates other term by term as (929 - c) % 929 and adds the result: 5 becomes 924, and 0
     * stays 0 because (929 - 0) % 929 is 0. Subtracting the zero polynomial returns this
     * unchanged, and both operands must share a field or IllegalArgumentException is thrown.
     */
    public TypedHolder subtract(TypedHolder other) {
        if (!((ModulusGf) this.first).equals(((ModulusGf) other.first))) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        ModulusGf modulusGf = (ModulusGf) other.first;
        int[] otherCoefficients = (int[]) other.second;
        int[] result = new int[otherCoefficients.length];
        for (int i = 0; i < result.length; i++) {
            int coef = otherCoefficients[i];
            result[i] = (929 - coef) % 929;
        }
        var otherNegative = new TypedHolder(modulusGf, result);
        return this.add2(otherNegative);
    }

    /**
     * Turns an image row into a slot index, so row minY maps to 0. Rows outside minY to maxY give
     * indices outside the array, which getBlockNearby uses directly.
     */
    public int offsetIndex(int i) {
        return i - ((ErrorCorrectionParams) this.first).minY;
    }

    /**
     * Returns the same request unless it asks for a hardware config that the gate in second
     * refuses on a worker thread; then the options are copied with ARGB_8888 and a new LoadOptions
     * is built with every other field, the disk cache key included, carried over.
     */
    public LoadOptions disableHardwareConfigIfNeeded(LoadOptions imageRequest) {
        ImageOptions options = imageRequest.extras;
        ExtrasKey bitmapConfigKey = RequestKeys.bitmapConfig;
        int updateParams;
        if (ImageFormats.isHardware((Bitmap.Config) RequestOptionsUtils.getOption(imageRequest, bitmapConfigKey))
                && !((HardwareBitmapGate) this.second).allowHardwareWorkerThread()) {
            Map values = MapsKt.toMutableMap(options.values);
            Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
            if (bitmapConfig != null) {
                values.put(bitmapConfigKey, bitmapConfig);
            } else {
                values.remove(bitmapConfigKey);
            }
            options = new ImageOptions(MapUtils.toImmutableMap(values));
            updateParams = 1;
        } else {
            updateParams = 0;
        }
        if (updateParams != 0) {
            Context context = imageRequest.context;
            ResourceKey imageInfo = imageRequest.size;
            ScaleMode scale = imageRequest.scale;
            PrecisionMode precision = imageRequest.precision;
            String str = imageRequest.diskCacheKey;
            FileStore storage = imageRequest.fileStore;
            CachingPolicy memoryCachePolicy = imageRequest.memoryCachePolicy;
            CachingPolicy diskCachePolicy = imageRequest.diskCachePolicy;
            CachingPolicy networkCachePolicy = imageRequest.networkCachePolicy;
            return new LoadOptions(
                    context, imageInfo, scale, precision, str, storage, memoryCachePolicy, diskCachePolicy, networkCachePolicy, options);
        }
        return imageRequest;
    }

    /**
     * Ignores ids not already in the map, so it never adds an entry. The new attachment takes over
     * the old one's attached and active flags, so refreshing the setup changes neither state, and
     * putting to an existing key keeps the entry's position in the LinkedHashMap.
     */
    public void updateUseCase(String id, SessionSetup sessionSetup, UseCaseSetup useCaseSetup, StreamSettings streamSettings, List list) {
        LinkedHashMap map = (LinkedHashMap) second;
        if (!map.containsKey(id)) {
            return;
        }

        var newUseCaseAttach = new UseCaseAttachment(sessionSetup, useCaseSetup, streamSettings, list);
        UseCaseAttachment el = (UseCaseAttachment) map.get(id);
        newUseCaseAttach.attached = (el.attached);
        newUseCaseAttach.active = (el.active);
        map.put(id, newUseCaseAttach);
    }


    /**
     * Reports the end of the action mode to the platform callback through a wrapped mode, then
     * tears down the delegate's action-mode UI. A pending popup show is removed from the decor
     * view, and a running fade is cancelled and replaced by a fade to alpha 0 whose handle is kept
     * in fadeAnimation so a later call can cancel it in turn.
     */
    public void onDestroyActionMode2(CompatActionMode actionMode) {
        ActionModeWrapper actionModeWrapper = (ActionModeWrapper) this.first;
        ((ActionMode.Callback) actionModeWrapper.callback).onDestroyActionMode(actionModeWrapper.wrap(actionMode));
        CompatDelegate componentActivity = (CompatDelegate) this.second;
        if (componentActivity.actionModePopup != null) {
            componentActivity.window.getDecorView().removeCallbacks(componentActivity.showActionModePopup);
        }
        if (componentActivity.actionModeView != null) {
            AnimationHandle animationHandle = componentActivity.fadeAnimation;
            if (animationHandle != null) {
                animationHandle.cancel();
            }

            AnimationHandle handle = ViewCompatStore.animate(componentActivity.actionModeView);
            handle.alpha(0.0f);
            componentActivity.fadeAnimation = handle;
            handle.setListener(new ClickListener(2, this));
        }
        // Ordered before requestApplyInsets and updateBackCallback, which therefore run with
        // actionMode already null.
        componentActivity.actionMode = null;
        ViewGroup viewGroup = componentActivity.subDecor;
        WeakHashMap weakHashMap = ViewCompatStore.views;
        ViewCompatUtils.requestApplyInsets(viewGroup);
        componentActivity.updateBackCallback();
    }


    /**
     * Requests a fresh insets pass first, then forwards to the platform callback with a wrapped
     * mode and a wrapped menu. The menu wrapper is cached in menus keyed by the original menu, so
     * repeated prepares of one menu reuse one MenuWrapper instead of building a new one each time.
     */
    public boolean onPrepareActionMode(CompatActionMode actionMode, Menu menu) {
        ViewGroup viewGroup = ((CompatDelegate) this.second).subDecor;
        WeakHashMap weakHashMap = ViewCompatStore.views;
        ViewCompatUtils.requestApplyInsets(viewGroup);

        ActionModeWrapper actionModeWrapper = (ActionModeWrapper) this.first;
        ActionMode.Callback callback = (ActionMode.Callback) actionModeWrapper.callback;
        ActionModeAdapter wrappedMode = actionModeWrapper.wrap(actionMode);
        MenuMap menus = (MenuMap) actionModeWrapper.menus;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) actionModeWrapper.context, (CompatMenu) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    /**
     * Reads one constraint set from the XML the parser is positioned on and stores it in the
     * SparseArray in second under its id. Only the first id attribute is used; with none, nothing
     * is parsed or stored. Parse errors are logged and the partly filled set is still stored.
     */
    public void loadConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintSetParser constraintSet = new ConstraintSetParser();
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int identifier;
                // A value such as @+id/name is resolved by the text after the first slash through
                // getIdentifier; without a slash identifier starts at -1 and the text after the
                // first character is parsed as a number, so @5 gives 5. A non-numeric value throws
                // NumberFormatException, which the catches below do not cover, and a one-character
                // value is only logged, leaving the set stored under -1.
                if (attributeValue.contains("/")) {
                    String name = attributeValue.substring(attributeValue.indexOf('/') + 1);
                    identifier = context.getResources().getIdentifier(name, "id", context.getPackageName());
                } else {
                    identifier = -1;
                }
                if (identifier == -1) {
                    if (attributeValue.length() > 1) {
                        identifier = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    int eventType = parser.getEventType();
                    ConstraintHolder constraint = null;
                    // Parses from the current event up to the end of the document or the closing
                    // constraintset tag, whichever comes first; a current constraint collects the
                    // start tags that follow it until its end tag stores it.
                    parsing:
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                        if (eventType != XmlPullParser.START_DOCUMENT) {
                            if (eventType != XmlPullParser.START_TAG) {
                                if (eventType == XmlPullParser.END_TAG) {
                                    // End tag names are lowercased with Locale.ROOT so the match
                                    // does not depend on the device locale; guideline, constraint
                                    // and constraintoverride store the current constraint under
                                    // its id and reset it, constraintset ends the loop, and any
                                    // other end tag is passed over.
                                    switch (parser.getName().toLowerCase(Locale.ROOT)) {
                                        case "guideline":
                                            break;
                                        case "constraint":
                                            break;
                                        case "constraintoverride":
                                            break;
                                        case "constraintset":
                                            break parsing;
                                        default:
                                            continue;
                                    }
                                    constraintSet.constraints.put(constraint.id, constraint);
                                    constraint = null;
                                }
                            } else {
                                // Start tag names must match exactly. Constraint, Guideline,
                                // Barrier and ConstraintOverride start a new current constraint;
                                // Layout, Motion, PropertySet and Transform fill one section of it
                                // and throw when there is none; CustomAttribute and CustomMethod
                                // leave the switch to read custom attributes; other tags are
                                // ignored.
                                switch (parser.getName()) {
                                    case "Layout":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.layout.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Motion":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.motion.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "ConstraintOverride":
                                        constraint = ConstraintSetParser.createConstraint(context, Xml.asAttributeSet(parser), true);
                                        continue;
                                    case "PropertySet":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Transform":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.transform.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Guideline":
                                        constraint = ConstraintSetParser.createConstraint(context, Xml.asAttributeSet(parser), false);
                                        constraint.layout.isGuideline = true;
                                        continue;
                                    case "CustomMethod":
                                        break;
                                    case "Barrier":
                                        constraint = ConstraintSetParser.createConstraint(context, Xml.asAttributeSet(parser), false);
                                        constraint.layout.helperType = 1;
                                        continue;
                                    case "CustomAttribute":
                                        break;
                                    case "Constraint":
                                        constraint = ConstraintSetParser.createConstraint(context, Xml.asAttributeSet(parser), false);
                                        continue;
                                    default:
                                        continue;
                                }
                                // Reached only from CustomAttribute and CustomMethod, which also
                                // need an enclosing constraint.
                                if (constraint == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                ConstraintTransformer.parseCustomAttributes(context, parser, constraint.customAttributes);
                            }
                        } else {
                            parser.getName();
                        }
                    }
                } catch (XmlPullParserException e) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                } catch (IOException e) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                }
                ((SparseArray) this.second).put(identifier, constraintSet);
                return;
            }
        }
    }

    /**
     * Hands the applier a fresh copy of the stored padding, so whatever the applier does with it
     * leaves the values in second intact for the next insets pass.
     */
    @Override
    public InsetsCompat applyInsets(View view,
                                    InsetsCompat windowInsetsCompat) {
        InsetsApplier applier = (InsetsApplier) this.first;
        InsetsPadding padding = (InsetsPadding) this.second;
        InsetsPadding paddingCopy = new InsetsPadding();
        paddingCopy.start = padding.start;
        paddingCopy.top = padding.top;
        paddingCopy.end = padding.end;
        paddingCopy.bottom = padding.bottom;
        return applier.apply(view, windowInsetsCompat, paddingCopy);
    }

    /**
     * Only calls performRestore on the controller; it writes no state.
     */
    public void saveState() {
        ((SavedStateController) this.first).performRestore();
    }

    /**
     * Starts from an empty bundle, copies in any restored state not yet consumed so it survives
     * another save, then adds each registered provider's bundle under its key, replacing a
     * restored entry with the same key. Example: unconsumed key a plus provider b gives {a, b}.
     * The outer key is written only when at least one entry exists.
     */
    public void saveToBundle(Bundle bundle) {
        var controller = (SavedStateController) this.first;
        Bundle components = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle restored = controller.restoredState;
        if (restored != null) {
            components.putAll(restored);
        }
        // Providers are read under the controller's lock, the same one registerSavedStateProvider
        // and findSavedStateProvider take, so a registration cannot change the map during this
        // iteration.
        synchronized (controller.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) controller.providers.entrySet()) {
                String key = (String) entry.getKey();
                Bundle saved = ((StateProvider) entry.getValue()).saveState();
                Intrinsics.checkNotNullParameter(key, "key");
                components.putBundle(key, saved);
            }
        }
        if (!components.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
        }
    }

    /**
     * Must run after restore, or IllegalStateException is thrown. Returns null when nothing was
     * restored or the key is absent; the key is removed either way, so a second call for it
     * returns null, and once the last key goes restoredState becomes null and saveToBundle has
     * nothing left to copy.
     */
    public Bundle consumeRestoredState(String key) {
        SavedStateController controller = (SavedStateController) this.first;
        if (!controller.restored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        Bundle bundle = controller.restoredState;
        if (bundle == null) {
            return null;
        }
        Bundle nullableBundle = null;
        if (bundle.containsKey(key)) {
            nullableBundle = FontUtils.requireBundle(key, bundle);
        }
        bundle.remove(key);
        if (bundle.isEmpty()) {
            controller.restoredState = null;
        }
        return nullableBundle;
    }

    /**
     * The duplicate check and the insert happen under one lock, so two callers with the same key
     * cannot both register; the later one gets IllegalArgumentException.
     */
    public void registerSavedStateProvider(String key, StateProvider savedStateProvider) {
        Intrinsics.checkNotNullParameter(savedStateProvider, "provider");
        SavedStateController controller = (SavedStateController) this.first;
        synchronized (controller.lock) {
            if (controller.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            controller.providers.put(key, savedStateProvider);
        }
    }

    /**
     * Adds two polynomials of the same field, returning the other operand itself when one is zero.
     * Since coefficients run highest degree first, the shorter array lines up with the tail of the
     * longer one: the leading part of the longer array is copied and the rest is summed. Example:
     * {1, 2, 3} plus {4, 5} gives {1, add(2, 4), add(3, 5)}; the constructor then drops any
     * leading zeros a cancellation leaves.
     */
    public TypedHolder add2(TypedHolder other) {
        if (!(((ModulusGf) this.first).equals((((ModulusGf) other.first))))) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = (int[]) this.second;
        int[] largerCoefficients = (int[]) other.second;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, sumDiff.length - smallerCoefficients.length);
        for (
                int i = largerCoefficients.length - smallerCoefficients.length; i < largerCoefficients.length; i++) {
            int smallerCoefficient = smallerCoefficients[i - (largerCoefficients.length - smallerCoefficients.length)];
            sumDiff[i] = ((ModulusGf) this.first).add(smallerCoefficient, largerCoefficients[i]);
        }
        return new TypedHolder((ModulusGf) this.first, sumDiff);
    }

    /**
     * Needs the controller to still allow saving, else IllegalStateException. Creates the
     * SavedStateHandles in second on the first call and reuses it afterwards, checks by reflection
     * that AutoRecreated has a no-argument constructor, and records its class name; classNames is
     * a LinkedHashSet, so repeated calls add the name only once.
     */
    public void enableSavedStateHandles() {
        if (!((SavedStateController) this.first).savingAllowed) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        SavedStateHandles existing = (SavedStateHandles) this.second;
        this.second = existing == null ? new SavedStateHandles(this) : existing;
        try {
            androidx.lifecycle.AutoRecreated.class.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + androidx.lifecycle.AutoRecreated.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
        }
        SavedStateHandles savedStateHandles = (SavedStateHandles) second;
        if (savedStateHandles != null) {
            String name = androidx.lifecycle.AutoRecreated.class.getName();
            ((LinkedHashSet) savedStateHandles.classNames).add(name);
        }
    }

    /**
     * Each side passed to CardView.a is the requested padding plus the same side of d0; for
     * example left 8 with d0.left 4 gives 12.
     */
    public void setContentPadding(int left, int top, int right, int bottom) {
        CardView view = (CardView) this.second;
        view.e0.set(left, top, right, bottom);
        Rect padding = view.d0;
        CardView.a(view, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
    }

    /**
     * Decodes the cropped luma region and reports through the preview view's post, which runs the
     * task on the UI thread. A first pass reads the region as it is; only when it finds no code
     * does a second pass read it inverted. A hit posts a ScanTask, and a second miss is dropped
     * silently.
     */
    public void decodeAndPost(byte[] data, int yRowStride, int sourceHeight, int cropLeft, int cropTop, int cropWidth, int cropHeight) {
        QrDecoderHolder qrHolderInstance = (QrDecoderHolder) this.first;
        QrReader qrReader = (QrReader) this.second;

        try {
            PlanarSource source = new PlanarSource(data, yRowStride, sourceHeight, cropLeft, cropTop, cropWidth, cropHeight);
            // The kind-18 holder starts with second null, so its getBlackMatrix binarizes the
            // region on first use and caches the grid.
            TypedHolder bitmap = new TypedHolder(18, new BinarizerHelper(source), false);

            try {
                // The reader is reset before each attempt, so state from the previous frame does not
                // carry over; the formats set in the constructor stay.
                qrReader.reset();
                QrResult result = qrReader.decode(bitmap);
                Intrinsics.checkNotNull(result);
                DetailsBinding binding = qrHolderInstance.binding;
                Intrinsics.checkNotNull(binding);
                ((PreviewView) binding.preview).post(new ScanTask(qrHolderInstance, result, 0));
                return;
            } catch (CodeNotFoundException e) {
                // Retry with inverted luminance for light-on-dark codes
                InvertedSource invertedSource = new InvertedSource(source);
                TypedHolder invertedBitmap = new TypedHolder(18, new BinarizerHelper(invertedSource), false);

                try {
                    qrReader.reset();
                    QrResult invertedResult = qrReader.decode(invertedBitmap);
                    Intrinsics.checkNotNull(invertedResult);
                    DetailsBinding binding = qrHolderInstance.binding;
                    Intrinsics.checkNotNull(binding);
                    ((PreviewView) binding.preview).post(new ScanTask(qrHolderInstance, invertedResult, 0));
                    return;
                } catch (CodeNotFoundException ignored) {
                }
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException whose message mentions an abandoned surface is ignored,
            // with a null message treated as empty; any other one, like any other exception, is
            // turned into its toString text and posted as a Task. A null decode result fails the
            // Kotlin null check with NullPointerException, which lands in the general catch and is
            // reported the same way, and reader exceptions other than CodeNotFoundException skip
            // the inverted retry.
            String message = e.getMessage();
            if (!StringsKt.contains(message != null ? message : "", "Surface has been abandoned", false)) {
                String errorMessage = e.toString();
                Intrinsics.checkNotNullParameter(errorMessage, "msg");
                DetailsBinding binding = qrHolderInstance.binding;
                Intrinsics.checkNotNull(binding);
                ((PreviewView) binding.preview).post(new Task(qrHolderInstance, errorMessage, 16));
            }
        } catch (Exception e) {
            String errorMessage = e.toString();
            Intrinsics.checkNotNullParameter(errorMessage, "msg");
            DetailsBinding binding = qrHolderInstance.binding;
            Intrinsics.checkNotNull(binding);
            ((PreviewView) binding.preview).post(new Task(qrHolderInstance, errorMessage, 16));
        }
    }

    /**
     * Computes the grid on the first successful call and caches it in second; the helper also
     * keeps it in matrix, so holders sharing a helper share one grid. Images at least 40 pixels in
     * both directions are thresholded block by block against local averages, while smaller ones
     * use a single black point from a histogram of sampled rows.
     */
    public BitGrid getBlackMatrix() throws QrException {
        if ((BitGrid) this.second == null) {
            BinarizerHelper helper = (BinarizerHelper) this.first;
            int[] localBuckets = helper.buckets;
            BitGrid matrix = helper.matrix;
            if (matrix == null) {
                LumaSource source = helper.source;
                int width = source.width;
                int height = source.height;
                int x = 0;
                if (width >= 40 && height >= 40) {
                    byte[] luminances = source.getMatrix();
                    // subWidth and subHeight count 8-pixel blocks, rounding up: a width of 100
                    // gives 12 full blocks plus one partial, so 13.
                    int subWidth = width >> 3;
                    if ((width & 0x07) != 0) {
                        subWidth++;
                    }
                    int subHeight = height >> 3;
                    if ((height & 0x07) != 0) {
                        subHeight++;
                    }
                    // Offsets are clamped to these maxima so the last, partial block is read as
                    // the final 8 pixels of the image, overlapping its neighbour instead of
                    // running past the edge; for width 100 the last block starts at 92, not 96.
                    int maxYOffset = height - 8;
                    int maxXOffset = width - 8;
                    int[] dimensions = new int[2];
                    dimensions[1] = subWidth;
                    dimensions[0] = subHeight;
                    int[][] blackPoints = (int[][]) Array.newInstance(int.class, dimensions);
                    // Estimate a black point for each 8x8 block
                    int y = 0;
                    while (y < subHeight) {
                        int yOffset = y << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        // x is declared outside this loop, so it is reset to 0 at the bottom of
                        // the outer loop after each block row.
                        for (; x < subWidth; x++) {
                            int xOffset = x << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            int offset = yOffset * width + xOffset;
                            int yy = 0;
                            int sum = 0;
                            int max = 0;
                            int min = 255;
                            while (yy < 8) {
                                for (int xx = 0; xx < 8; xx++) {
                                    int pixel = luminances[offset + xx] & 0xff;
                                    sum += pixel;
                                    if (pixel < min) {
                                        min = pixel;
                                    }
                                    if (pixel > max) {
                                        max = pixel;
                                    }
                                }
                                if (max - min > 24) {
                                    // Enough contrast: only the sum of the remaining rows is needed
                                    while (true) {
                                        yy++;
                                        offset += width;
                                        if (yy >= 8) {
                                            break;
                                        }
                                        for (int xx = 0; xx < 8; xx++) {
                                            sum += luminances[offset + xx] & 0xff;
                                        }
                                    }
                                }
                                yy++;
                                offset += width;
                            }
                            // sum >> 6 divides by 64, the pixel count of an 8x8 block, giving the
                            // mean. A flat block instead takes half its minimum, and when it is
                            // neither in the first row nor the first column, raises that to the
                            // weighted mean of its left, upper and upper-left black points if min
                            // is below that mean; left counts twice. Example: min 60 with left 80,
                            // above 90 and upper-left 70 gives (160 + 90 + 70) / 4 = 80, so 80 is
                            // used; with min 100 the value stays 50.
                            int average = sum >> 6;
                            if (max - min <= 24) {
                                average = min / 2;
                                if (y > 0 && x > 0) {
                                    int[] previousRow = blackPoints[y - 1];
                                    int above = previousRow[x];
                                    int[] currentRow = blackPoints[y];
                                    int leftIndex = x - 1;
                                    int neighbourAverage = (currentRow[leftIndex] * 2 + above + previousRow[leftIndex]) / 4;
                                    if (min < neighbourAverage) {
                                        average = neighbourAverage;
                                    }
                                }
                            }
                            blackPoints[y][x] = average;
                        }
                        y++;
                        x = 0;
                    }
                    BitGrid grid = new BitGrid(width, height);
                    // Threshold each block against the average of its 5x5 neighbourhood
                    for (int blockRow = 0; blockRow < subHeight; blockRow++) {
                        int yOffset = blockRow << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        // top is the centre row of a 5 by 5 window of blocks, clamped to 2 through
                        // subHeight - 3 so all five rows exist; with 13 block rows, rows 0 and 1
                        // use 2 and rows 11 and 12 use 10. The 40-pixel minimum guarantees at
                        // least 5 blocks each way.
                        int top = subHeight - 3;
                        if (blockRow < 2) {
                            top = 2;
                        } else if (blockRow <= top) {
                            top = blockRow;
                        }
                        for (int blockColumn = 0; blockColumn < subWidth; blockColumn++) {
                            int xOffset = blockColumn << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            // left clamps the window's centre column the same way, so columns left
                            // - 2 through left + 2 always exist.
                            int left = subWidth - 3;
                            if (blockColumn < 2) {
                                left = 2;
                            } else if (blockColumn <= left) {
                                left = blockColumn;
                            }
                            int sum = 0;
                            for (int z = -2; z <= 2; z++) {
                                int[] blackRow = blackPoints[top + z];
                                sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum;
                            }
                            // Pixels at or below the mean of the 25 black points are marked black;
                            // for example black points summing to 2000 give a threshold of 80.
                            int average = sum / 25;
                            int offset = yOffset * width + xOffset;
                            int yy = 0;
                            while (yy < 8) {
                                for (int xx = 0; xx < 8; xx++) {
                                    if ((luminances[offset + xx] & 0xff) <= average) {
                                        grid.set(xOffset + xx, yOffset + yy);
                                    }
                                }
                                yy++;
                                offset += width;
                            }
                        }
                    }
                    helper.matrix = grid;
                } else {
                    // If the image is too small, fall back to the global histogram approach.
                    BitGrid grid = new BitGrid(width, height);
                    // The row buffer is reused and grown only when it is narrower than the image.
                    if (helper.luminances.length < width) {
                        helper.luminances = new byte[width];
                    }
                    for (int bucket = 0; bucket < 32; bucket++) {
                        localBuckets[bucket] = 0;
                    }
                    // Samples the rows at 1/5, 2/5, 3/5 and 4/5 of the height, and only their
                    // middle three fifths of columns, counting luminance into 32 buckets of 8
                    // levels each; for width 30 that is columns 6 to 23.
                    for (int row = 1; row < 5; row++) {
                        byte[] localLuminances = source.getRow(height * row / 5, helper.luminances);
                        int right = (width << 2) / 5;
                        for (int column = width / 5; column < right; column++) {
                            localBuckets[(localLuminances[column] & 0xff) >> 3]++;
                        }
                    }
                    int blackPoint = BinarizerHelper.estimateBlackPoint(localBuckets);
                    byte[] luminances = source.getMatrix();
                    for (int row = 0; row < height; row++) {
                        int offset = row * width;
                        for (int column = 0; column < width; column++) {
                            // Here a pixel must be strictly below the black point, unlike the
                            // block path, which also marks pixels equal to the threshold.
                            if ((luminances[offset + column] & 0xff) < blackPoint) {
                                grid.set(column, row);
                            }
                        }
                    }
                    helper.matrix = grid;
                }
                // Also reached when the helper already had a grid, which is then reused without
                // recomputing.
                matrix = helper.matrix;
            }
            this.second = matrix;
        }
        return (BitGrid) this.second;
    }

    /**
     * Binarizes one image row. A row too small for the width is replaced by a new one, so callers
     * must use the returned row; otherwise its bits are cleared and it is reused. The black point
     * comes from a 32-bucket histogram of the whole row.
     */
    public BitRow getBlackRow(BitRow row, int y) throws QrException {
        BinarizerHelper helper = (BinarizerHelper) this.first;
        int[] buckets = helper.buckets;
        LumaSource source = helper.source;
        int width = source.width;
        if (row.size < width) {
            row = new BitRow(width);
        } else {
            int len = row.bits.length;
            for (int x = 0; x < len; x++) {
                row.bits[x] = 0;
            }
        }
        if (helper.luminances.length < width) {
            helper.luminances = new byte[width];
        }
        for (int x = 0; x < 32; x++) {
            buckets[x] = 0;
        }
        byte[] luminances = source.getRow(y, helper.luminances);
        for (int x = 0; x < width; x++) {
            int pixel = luminances[x] & 0xff;
            buckets[pixel >> 3]++;
        }
        int blackPoint = BinarizerHelper.estimateBlackPoint(buckets);
        // Rows narrower than 3 pixels have no interior, so each pixel is compared with the black
        // point directly.
        if (width < 3) {

            for (int x = 0; x < width; x++) {
                if ((luminances[x] & 0xff) < blackPoint) {
                    row.set(x);
                }
            }
        } else {
            // Each interior pixel is scored as (4 * centre - left - right) / 2 before comparison,
            // so a pixel darker than both neighbours scores lower; 50 between two 100s scores 0,
            // while 120 between two 120s scores 120. The first and last pixels are never marked.
            int left = luminances[0] & 0xff;
            int center = luminances[1] & 0xff;
            for (int x = 1; x < width - 1; x++) {
                int right = luminances[x + 1] & 0xff;
                if (((((center << 2) - left - right) / 2) < blackPoint)) {
                    row.set(x);
                }
                left = center;
                center = right;
            }
        }
        return row;
    }

    /**
     * Multiplies as a schoolbook convolution: the product of entries i and j adds into entry i +
     * j, which with highest-degree-first storage is the entry for the summed degree. Either
     * operand being zero returns the field's shared zero polynomial.
     */
    public TypedHolder multiply(TypedHolder other) {
        if (!((ModulusGf) this.first).equals((((ModulusGf) other.first)))) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || other.isZero()) {
            return ((ModulusGf) this.first).zero;
        }
        var coefficients = ((int[]) this.second);
        var length = coefficients.length;
        var otherCoefficients = ((int[]) other.second);
        var otherLength = otherCoefficients.length;
        // Multiplying degree m by degree n gives degree m + n, which needs length + otherLength - 1
        // coefficients. For example, 2 and 3 coefficients give 4.
        var product = new int[length + otherLength - 1];
        for (var i = 0; i < length; i++) {
            var aCoeff = ((int[]) this.second)[i];
            for (var j = 0; j < otherLength; j++) {
                product[i + j] = ((ModulusGf) this.first).add(product[i + j],
                        ((ModulusGf) this.first).multiply(aCoeff, ((int[]) other.second)[j]));
            }
        }
        return new TypedHolder(((ModulusGf) this.first), product);
    }

    /**
     * 0 returns the constant term and 1 the sum of all coefficients, both without multiplying. Any
     * other point uses Horner's method from the highest degree down; for {2, 3, 4} at 5 in plain
     * arithmetic that gives 2, then 2 * 5 + 3 = 13, then 13 * 5 + 4 = 69, with every step done
     * through the field.
     */
    public int evaluate(int a) {
        if (a == 0) {
            return getCoefficient(0);
        }
        var coefficients = ((int[]) this.second);
        var size = coefficients.length;
        if (a == 1) {
            var result = 0;
            for (var coefficient : coefficients) {
                result = ((ModulusGf) this.first).add(result, coefficient);
            }
            return result;
        }
        var result = coefficients[0];
        for (int i = 1; i < size; i++) {
            result = ((ModulusGf) this.first).add(((ModulusGf) this.first).multiply(a, result), coefficients[i]);
        }
        return result;
    }


    /**
     * Collects entries that are both active and attached, in map order, and logs their ids with
     * the camera string from first.
     */
    public SessionSetupCollector getAttachedUseCases() {
        SessionSetupCollector useCaseGroup = new SessionSetupCollector();
        ArrayList useCaseIds = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            UseCaseAttachment attachedUseCasesInfo = (UseCaseAttachment) entry.getValue();

            if (attachedUseCasesInfo.active && attachedUseCasesInfo.attached) {
                String id = (String) entry.getKey();
                useCaseGroup.add(attachedUseCasesInfo.sessionSetup);
                useCaseIds.add(id);
            }
        }
        CameraLogger.debug("UseCaseAttachState", new StringBuilder().append("Active and attached use case: ").append(useCaseIds).append(" for camera: ").append((String) this.first).toString());
        return useCaseGroup;
    }

    /**
     * Same as getAttachedUseCases but requires only attached, so attached use cases that are not
     * active are included.
     */
    public SessionSetupCollector getAllUseCases() {
        SessionSetupCollector useCaseGroup = new SessionSetupCollector();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            UseCaseAttachment attachedUseCasesInfo = (UseCaseAttachment) entry.getValue();

            if (attachedUseCasesInfo.attached) {
                useCaseGroup.add(attachedUseCasesInfo.sessionSetup);
                arrayList.add((String) entry.getKey());
            }
        }
        CameraLogger.debug("UseCaseAttachState", new StringBuilder().append("All use case: ").append(arrayList).append(" for camera: ").append((String) this.first).toString());
        return useCaseGroup;
    }

    /**
     * Selects by attached alone, the same filter as getAllUseCases, and returns an unmodifiable
     * view over a new list, so later map changes do not show up in it.
     */
    public Collection getActiveUseCases() {
        ArrayList arrayList = new ArrayList();

        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            if (((UseCaseAttachment) entry.getValue()).attached) {
                arrayList.add(((UseCaseAttachment) entry.getValue()).sessionSetup);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    /**
     * Same filter as getActiveUseCases, returning each entry's useCaseSetup instead of its
     * sessionSetup.
     */
    public Collection getActiveUseCaseBindings() {
        ArrayList arrayList = new ArrayList();

        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            if (((UseCaseAttachment) entry.getValue()).attached) {
                arrayList.add(((UseCaseAttachment) entry.getValue()).useCaseSetup);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    @Override
    public String toString() {
        String fallback = "";
        switch (this.kind) {
            case 1: {
                // Prints one line per slot numbered from 0, not by image row, showing rowNumber
                // and value, or blanks for an empty slot. toString is read inside the try, before
                // the Formatter is closed, since a closed Formatter throws
                // FormatterClosedException on toString.
                try (Formatter formatter = new Formatter()) {
                    ErrorCorrectionBlock[] blocks = (ErrorCorrectionBlock[]) this.second;
                    int row = 0;
                    for (ErrorCorrectionBlock block : blocks) {
                        if (block == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(row));
                            row++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(row), Integer.valueOf(block.rowNumber),
                                    Integer.valueOf(block.value));
                            row++;
                        }
                    }
                    return formatter.toString();
                }
            }
            case 2: {
                // Writes terms from the highest degree down, skipping zeros, omitting a
                // coefficient of 1 except on the constant and writing x for degree 1; {3, 0, 1, 5}
                // prints as 3x^3 + x + 5. The capacity is only a size hint.
                StringBuilder builder = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ");
                            coefficient = -coefficient;
                        } else if (builder.length() > 0) {
                            builder.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            builder.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x');
                            } else {
                                builder.append("x^");
                                builder.append(degree);
                            }
                        }
                    }
                }
                return builder.toString();
            }
            case 9: {
                // Prints the nine strengths between brackets followed by the variable; a null
                // variable prints "[ ] null".
                StrengthVariable variable = (StrengthVariable) this.first;
                String result = "[ ";
                if (variable != null) {
                    for (int i = 0; i < 9; i++) {
                        result = result + variable.strengths[i] + " ";
                    }
                }
                return result + "] " + variable;
            }
            // Falls back to an empty string when binarization throws QrException.
            case 18:
                try {
                    fallback = getBlackMatrix().toString();
                } catch (QrException ignored) {
                }
                return fallback;
            // Describes the loader class or, when first is null, a quoted null class loader, plus
            // the quoted base path; the relative note is added only when a class is set and the
            // path has no leading slash, since Class.getResource resolves such names against the
            // class's package.
            case 21: {
                String basePackagePath = (String) this.second;
                StringBuilder builder = new StringBuilder().append(FontUtils.simpleName(this)).append("(");
                Class resourceLoaderClass = (Class) this.first;
                StringBuilder description = builder.append(resourceLoaderClass != null
                                ? "resourceLoaderClass=".concat(resourceLoaderClass.getName())
                                : "classLoader=" + StringQuoter.quote(null))
                        .append(", basePackagePath=").append(StringQuoter.quote(basePackagePath));
                return Strings.joinInto(resourceLoaderClass != null && !basePackagePath.startsWith("/")
                        ? " /* relatively to resourceLoaderClass pkg */" : fallback, ")", description);
            }
            default:
                return super.toString();
        }
    }

    /**
     * Returns the slot for imageRow, or the nearest filled slot within 4 rows, checking the
     * earlier neighbour before the later one at each distance; for slot 7 the order is 6, 8, 5, 9,
     * 4, 10, 3, 11. Returns null when all of those are empty.
     */
    public ErrorCorrectionBlock getBlockNearby(int imageRow) {
        ErrorCorrectionBlock[] blocks = (ErrorCorrectionBlock[]) this.second;
        ErrorCorrectionBlock block = blocks[offsetIndex(imageRow)];
        if (block != null) {
            return block;
        }
        for (int distance = 1; distance < 5; distance++) {
            int before = offsetIndex(imageRow) - distance;
            if (before >= 0) {
                ErrorCorrectionBlock candidate = blocks[before];
                if (candidate != null) {
                    return candidate;
                }
            }
            int after = offsetIndex(imageRow) + distance;
            if (after < blocks.length) {
                ErrorCorrectionBlock candidate = blocks[after];
                if (candidate != null) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /**
     * Degree counts from the end of the array, so degree 0 is the last entry; a degree above
     * getDegree gives a negative index and throws.
     */
    public int getCoefficient(int degree) {
        return ((int[]) this.second)[((int[]) this.second).length - 1 - degree];
    }

    /**
     * Uses the normalized array, so the zero polynomial {0} has degree 0.
     */
    public int getDegree() {
        return ((int[]) this.second).length - 1;
    }

    /**
     * Kind 25 keeps a list of names in first and a parallel array of entries in second and returns
     * the entry at the first matching name. Every other kind holds one name and one entry; there
     * entryName must not be null, since equals is called on it.
     */
    @Override
    public CameraEntry getByEntryName(String entryName) {
        switch (this.kind) {
            case 25: {
                var index = ((List) this.first).indexOf(entryName);
                return index != -1 ? ((CameraEntry[]) this.second)[index] : null;
            }
            default:
                return entryName.equals((String) this.first) ? (CameraEntry) this.second : null;
        }
    }

    /**
     * Scans the providers under the controller's lock for the one registered under the
     * SavedStateHandlesProvider key, and returns null when there is none.
     */
    public StateProvider findSavedStateProvider() {
        var controller = (SavedStateController) this.first;
        synchronized (controller.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) controller.providers.entrySet()) {
                var key = (String) entry.getKey();
                var savedStateProvider = (StateProvider) entry.getValue();
                if (Intrinsics.areEqual(key, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    return savedStateProvider;
                }
            }

            return null;
        }
    }

}
