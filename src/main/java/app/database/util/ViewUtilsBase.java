/*
 * Static helpers for view alpha and hidden view flags, database transaction dispatch, themed
 * resource reads, a byte-string trie encoder, camera stream size classification, media type
 * parsing and image loading, alongside abstract hooks that subclasses supply. The static alpha and
 * view-flag fields are shared by every instance and persist across calls. After the first
 * NoSuchMethodError, alpha calls fall back to plain View alpha for the rest of the process.
 * withTransaction chooses between running the block inline, switching to a dispatcher found in the
 * context, and queuing a TransactionTask on the database executor. resolveStreamConfig classifies
 * a size and builds its result through createStreamConfig.
 */
package app.database.util;

import kotlin.text.StringsKt;
import app.callbacks.DocumentCache;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import builders.CancellableSuspension;
import builders.CoroutineBuilders;
import bytes.ByteBuffer;
import bytes.ByteSequence;
import camera.ConfigSize;
import camera.ConfigSource;
import camera.ConfigType;
import camera.StreamUseCase;
import camera.SurfaceConfig;
import camera.SurfaceSizeDefinition;
import kotlin.jvm.internal.Intrinsics;
import collections.EmptyMapping;
import coroutines.BlankContext;
import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import executors.TransactionExecutor;
import filters.FilterTarget;
import font.support.FontUtils;
import kotlin.jvm.functions.Function2;
import http.ContentType;
import imageloading.DefaultEngineFactory;
import imageloading.EngineFactory;
import imageloading.EngineHolder;
import imageloading.EngineProvider;
import imageloading.ImageOptions;
import imageloading.RealEngine;
import imagerequest.ImageRequest;
import imagerequest.RequestBuilder;
import imagerequest.RequestDefaults;
import policies.CacheMode;
import resources.ColorResources;
import sizes.SizeUtil;
import styleables.Styleables;
import targets.ViewTarget;
import tasks.TransactionTask;
import utils.MapUtils;
import viewcompat.ViewApi29;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

public abstract class ViewUtilsBase {

    /**
     * Starts true and is set false on the first NoSuchMethodError from either alpha method;
     * nothing sets it back, so later calls go straight to View alpha.
     */
    public static boolean sAlphaSupported = true;
    /**
     * Marks that the reflective lookup of mViewFlags has been tried once, whether or not it
     * succeeded; sViewFlagsField stays null if the field was not found.
     */
    public static boolean sViewFlagsFetched;
    public static Field sViewFlagsField;
    
    public abstract Method findMethod(Class view, Field field);

    public abstract Constructor findConstructor(Class view);

    public abstract String[] getStyleableNames(Class view);


    public abstract boolean hasMethod(Class view);

    public abstract void logWarning(String string);

    public abstract ViewPropertyAnimator animateTransition(View view, int direction);

    /**
     * Reads transition alpha through ViewApi29 while that is supported; after the first
     * NoSuchMethodError it records the failure and returns the view's ordinary alpha, on this call
     * and every later one.
     */
    public float getTransitionAlpha(View view) {
        if (sAlphaSupported) {
            try {
                return ViewApi29.getTransitionAlpha(view);
            } catch (NoSuchMethodError noSuchMethodError) {
                sAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public abstract int getLayoutMarginEnd(View view, ViewGroup.MarginLayoutParams params);

    public abstract int getSystemApiLevel();

    /**
     * The base answer is true for any target; subclasses can override it.
     */
    public boolean isSupported(FilterTarget what) {
        return true;
    }

    /**
     * Mirrors getTransitionAlpha; the early return after a successful ViewApi29 call keeps the
     * plain setAlpha fallback from also running.
     */
    public void setTransitionAlpha(View view, float alpha) {
        if (sAlphaSupported) {
            try {
                ViewApi29.setTransitionAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError noSuchMethodError) {
                sAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * Looks up the View field mViewFlags by reflection only on the first call, then rewrites it on
     * each call while it was found. A missing field is logged once and later calls do nothing, and
     * an IllegalAccessException on write is swallowed.
     */
    public void setViewVisibilityFlags(View view, int flags) {
        if (!sViewFlagsFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                sViewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException noSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            // Set even when the lookup failed, so the reflective search is not retried on later
            // calls.
            sViewFlagsFetched = true;
        }
        if (sViewFlagsField != null) {
            try {
                // -13 is ~12, so bits 0x4 and 0x8 are cleared before flags is ORed in. For example,
                // 0x1C with flags 0x4 becomes 0x14. Any bits of flags outside 0xC are set as well.
                sViewFlagsField.setInt(view, (sViewFlagsField.getInt(view) & (-13)) | flags);
            } catch (IllegalAccessException illegalAccessException) {
            }
        }
    }

    /**
     * Only the size and the use case are checked for null; the stream type is passed through as
     * given, and the three values are wrapped in a new SurfaceConfig.
     */
    public static SurfaceConfig createStreamConfig(ConfigType requestStreamType, ConfigSize outputSize, StreamUseCase streamUseCase) {
        Intrinsics.checkNotNullParameter(outputSize, "size");
        Intrinsics.checkNotNullParameter(streamUseCase, "streamUseCase");
        return new SurfaceConfig(requestStreamType, outputSize, streamUseCase);
    }

    public static final Object withTransaction(Database database, kotlin.jvm.functions.Function1 block, Continuation continuation) {
        // Already inside a usable transaction: run the block directly.
        if (database.isOpen() && database.isInitialized() && database.inTransaction()) {
            return block.invoke(continuation);
        }
        // When the context holds no EmptyContext element, the block also runs inline with no
        // dispatcher switch and no executor.
        if (continuation.getContext().get(EmptyContext.INSTANCE) == null) {
            return block.invoke(continuation);
        }
        // The block is wrapped once here, and the wrapper is used by both remaining paths: the
        // context switch and the executor task.
        androidx.lifecycle.c_2 transactionBlock = new androidx.lifecycle.c_2(block, null, 11);
        // A TransactionElement in the context can supply a dispatcher. When one is present, the
        // wrapped block runs through withContext on it and no executor thread is taken.
        TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.KEY);
        ContinuationInterceptor dispatcher;
        if (element != null) {
            dispatcher = element.dispatcher;
        } else {
            dispatcher = null;
        }
        if (dispatcher != null) {
            return CoroutineBuilders.withContext(dispatcher, transactionBlock, continuation);
        }
        // Otherwise the caller waits on a cancellable suspension, which the TransactionTask is
        // given so it can complete it from the database's transaction executor.
        CancellableSuspension suspension = new CancellableSuspension(1, MapUtils.intercepted(continuation));
        suspension.initCancellability();
        try {
            TransactionExecutor executor = database.internalTransactionExecutor;
            // An unset internalTransactionExecutor raises Kotlin's uninitialized-property
            // exception; the throw null after it is never reached.
            if (executor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                throw null;
            }
            executor.execute(new TransactionTask(suspension, database, transactionBlock));
        } catch (RejectedExecutionException e) {
            // A rejected task cancels the suspension with an IllegalStateException that carries
            // the rejection as its cause, so the caller receives that failure rather than waiting.
            suspension.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return suspension.getResult();
    }

    // Clears the interrupt flag, then runs the block blocking on the current thread.
    public static final Object runUninterruptibly(Function2 block) {
        // Any interrupt status set before the call is discarded here, so the blocking run on
        // BlankContext starts with the flag clear.
        Thread.interrupted();
        androidx.lifecycle.u_2 task = new androidx.lifecycle.u_2(block, null);
        return CoroutineBuilders.runBlocking(BlankContext.INSTANCE, task);
    }

    public static void setDrawableTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    /**
     * Resolves the attribute's resource id through ColorResources first. If the index has no
     * value, the id is 0, or that lookup returns null, it falls back to the DocumentCache's own
     * getColorStateList for the same index.
     */
    public static ColorStateList readColorStateListFromAttrs(Context context, DocumentCache cache, int index) {
        // cache.array must hold a TypedArray; any other type fails this cast with
        // ClassCastException.
        TypedArray styledAttributes = (TypedArray) cache.array;
        if (styledAttributes.hasValue(index)) {
            int resourceId = styledAttributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return cache.getColorStateList(index);
    }

    /**
     * Uses the same order as readColorStateListFromAttrs but reads the TypedArray directly: the
     * resource id through ColorResources first, then the array's own getColorStateList.
     */
    public static ColorStateList readColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * A non-zero resource id is loaded with FontUtils.loadDrawable. If the value is absent, the id
     * is 0, or loading returns null, typedArray.getDrawable is used instead.
     */
    public static Drawable readDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            Drawable drawable;
            if (resourceId != 0 && (drawable = FontUtils.loadDrawable(context, resourceId)) != null) {
                return drawable;
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * A font scale of exactly 1.3 counts as large, while 1.29 does not.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Rounds halves away from zero by adding or subtracting 0.5 and truncating toward zero: 2.5
     * gives 3, -2.5 gives -3, and 2.4 gives 2. Values beyond int range saturate through the cast.
     */
    public static int roundHalfUp(float value) {
        return (int)(value + (value < 0 ? -0.5f : 0.5f));
    }

    /**
     * Uses plain int addition, so a total past Integer.MAX_VALUE wraps around; an empty array
     * gives 0.
     */
    public static int sum(int[] elements) {
        int result = 0;
        for (int element : elements) {
            result += element;
        }
        return result;
    }

    // Writes one trie node for byteStrings[fromIndex, toIndex) at byteStringOffset, recursing into child nodes.
    public static void buildTrieRecursive(long nodeOffset, ByteBuffer node, int byteStringOffset, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        // Requires a non-empty range in which every string is at least byteStringOffset long. The
        // grouping loops below treat strings with equal bytes at the offset as adjacent runs, so
        // the range must be sorted.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i = fromIndex; i < toIndex; i++) {
            if (((ByteSequence) byteStrings.get(i)).size() < byteStringOffset) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        ByteSequence from = (ByteSequence) byteStrings.get(fromIndex);
        ByteSequence to = (ByteSequence) byteStrings.get(toIndex - 1);
        int prefixIndex;
        // A string that ends exactly at this offset is a prefix of the rest. Its index goes into
        // the node header and it is dropped from the range; otherwise -1 is written as the prefix
        // index.
        if (byteStringOffset == from.size()) {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (ByteSequence) byteStrings.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // In a sorted range that shares a prefix up to this offset, the first and last strings
        // agree here only if all of them do. That decides between a select node and a scan node.
        if (from.getByte(byteStringOffset) != to.getByte(byteStringOffset)) {
            // Several distinct bytes follow: write a select node.
            int selectChoiceCount = 1;
            for (int i = fromIndex + 1; i < toIndex; i++) {
                if (((ByteSequence) byteStrings.get(i - 1)).getByte(byteStringOffset) != ((ByteSequence) byteStrings.get(i)).getByte(byteStringOffset)) {
                    selectChoiceCount++;
                }
            }
            long nodeSize = node.size;
            long intSize = 4;
            // Offsets are counted in 4-byte ints. This node starts at nodeOffset plus the ints
            // already in node, and its children follow 2 header ints, selectChoiceCount byte ints
            // and selectChoiceCount entries. An empty node at offset 0 with 3 choices puts its
            // children at 0+0+2+6=8.
            long childNodesOffset = nodeSize / intSize + nodeOffset + 2 + selectChoiceCount * 2;
            node.writeInt(selectChoiceCount);
            node.writeInt(prefixIndex);
            // Writes each distinct byte once, in range order, widened to 0..255.
            for (int i = fromIndex; i < toIndex; i++) {
                byte rangeByte = ((ByteSequence) byteStrings.get(i)).getByte(byteStringOffset);
                if (i == fromIndex || rangeByte != ((ByteSequence) byteStrings.get(i - 1)).getByte(byteStringOffset)) {
                    node.writeInt(rangeByte & 0xff);
                }
            }
            ByteBuffer childNodes = new ByteBuffer();
            int rangeEnd;
            // Each pass extends rangeEnd over the run of strings sharing this byte, then writes
            // exactly one entry for that run.
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                byte rangeByte = ((ByteSequence) byteStrings.get(fromIndex)).getByte(byteStringOffset);
                int nextIndex = rangeEnd = fromIndex + 1;
                while (true) {
                    if (rangeEnd >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (rangeByte != ((ByteSequence) byteStrings.get(rangeEnd)).getByte(byteStringOffset)) {
                        break;
                    }
                    rangeEnd++;
                }
                // A run of one string that ends right after this byte has its index written
                // directly as a leaf. Any other run gets a child node built into childNodes.
                if (nextIndex == rangeEnd && byteStringOffset + 1 == ((ByteSequence) byteStrings.get(fromIndex)).size()) {
                    node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                } else {
                    // The child's position is childNodesOffset plus the ints already in
                    // childNodes. It is negated, unlike the leaf indexes written on the other
                    // branch.
                    node.writeInt((int) (childNodes.size / intSize + childNodesOffset) * -1);
                    buildTrieRecursive(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
                }
            }
            // Children are appended only after all entries, which matches the childNodesOffset
            // computed before the entries were written.
            node.writeAll(childNodes);
            return;
        }
        // All strings share the next bytes: write a scan node.
        int min = Math.min(from.size(), to.size());
        int scanByteCount = 0;
        for (int i = byteStringOffset; i < min && from.getByte(i) == to.getByte(i); i++) {
            scanByteCount++;
        }
        long nodeSize = node.size;
        long intSize = 4;
        // Children follow 2 header ints, scanByteCount byte ints and the single entry int, which
        // is why 1 is added.
        long childNodesOffset = nodeSize / intSize + nodeOffset + 2 + scanByteCount + 1L;
        // The scan count is written negated, whereas the select branch writes a positive choice
        // count here.
        node.writeInt(-scanByteCount);
        node.writeInt(prefixIndex);
        int newOffset = byteStringOffset + scanByteCount;
        for (; byteStringOffset < newOffset; byteStringOffset++) {
            node.writeInt(from.getByte(byteStringOffset) & 0xff);
        }
        // A single remaining string must end exactly where the scan ends, and its index becomes
        // the leaf entry; a longer string fails the check.
        if (fromIndex + 1 == toIndex) {
            if (newOffset != ((ByteSequence) byteStrings.get(fromIndex)).size()) {
                throw new IllegalStateException("Check failed.");
            }
            node.writeInt(((Number) indexes.get(fromIndex)).intValue());
            return;
        }
        // With more than one string left, the whole range continues in one child node that starts
        // at newOffset.
        ByteBuffer childNodes = new ByteBuffer();
        node.writeInt((int) (childNodes.size / intSize + childNodesOffset) * -1);
        buildTrieRecursive(childNodesOffset, childNodes, newOffset, byteStrings, fromIndex, toIndex, indexes);
        node.writeAll(childNodes);
    }

    /**
     * Calls android.text.EmojiConsistency.getEmojiConsistencySet reflectively. A null result, any
     * element that is not an int[], or any Throwable during the call gives the empty set;
     * otherwise the returned set itself is handed back.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (invoke == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) invoke;
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Reads a size from a style resource, trying index 4 of APPEARANCE_ATTRS before index 2. It
     * returns 0 when the style id is 0 or neither index has a value.
     */
    public static int resolveDimensionPixelSize(Context context, int styleResId) {
        if (styleResId != 0) {
            TypedArray typedArray = context.obtainStyledAttributes(styleResId, Styleables.APPEARANCE_ATTRS);
            final TypedValue typedValue = new TypedValue();
            boolean value = typedArray.getValue(4, typedValue);
            if (!value) {
                value = typedArray.getValue(2, typedValue);
            }
            // Recycling before the value is used works because getValue has already filled
            // typedValue.
            typedArray.recycle();
            if (value) {
                // COMPLEX_UNIT_SP is scaled by density, not
                // scaledDensity, so the user's font scale is ignored: 14sp at density 2.0 gives
                // 28px.
                return typedValue.getComplexUnit() == TypedValue.COMPLEX_UNIT_SP ? Math.round(TypedValue.complexToFloat(typedValue.data) * context.getResources().getDisplayMetrics().density) : TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
            }
        }
        return 0;
    }

    /**
     * Maps a format and output size to a stream type and size class. The type comes from
     * SurfaceConfig.formatTypes and defaults to PRIV. The size starts at NOT_SUPPORT and is
     * replaced only when one of the rules below matches.
     */
    public static SurfaceConfig resolveStreamConfig(int format, Size outputSize, SurfaceSizeDefinition config, int state, ConfigSource configSource, StreamUseCase streamUseCase) {
        Intrinsics.checkNotNullParameter(outputSize, "size");
        Intrinsics.checkNotNullParameter(config, "surfaceSizeDefinition");
        HashMap map = config.maximumSizeMap;
        Intrinsics.checkNotNullParameter(configSource, "configSource");
        Intrinsics.checkNotNullParameter(streamUseCase, "streamUseCase");
        ConfigType streamType = (ConfigType) SurfaceConfig.formatTypes.get(format);
        if (streamType == null) {
            streamType = ConfigType.PRIV;
        }
        ConfigSize targetSize = ConfigSize.NOT_SUPPORT;
        Size analysisSize = SizeUtil.BASE_SIZE;
        // Sizes are compared by pixel area, so 1920x1080 (2,073,600) fits any bound with at least
        // that area, whatever its aspect ratio.
        int area = outputSize.getWidth() * outputSize.getHeight();
        // With state 1, only the format's 720p and 1440p bounds are tried, and a larger area stays
        // NOT_SUPPORT.
        if (state == 1) {
            if (area <= SizeUtil.getArea((Size) config.s720pSizeMap.get(format))) {
                targetSize = ConfigSize.S720P_16_9;
            } else if (area <= SizeUtil.getArea((Size) config.s1440pSizeMap.get(format))) {
                targetSize = ConfigSize.S1440P_4_3;
            }
        } else if (configSource == ConfigSource.FEATURE_COMBINATION_TABLE) {
            Size maxSize = (Size) map.get(format);
            Iterator comboSizes = SurfaceConfig.featureComboSizes.iterator();
            while (true) {
                if (!comboSizes.hasNext()) {
                    targetSize = ConfigSize.NOT_SUPPORT;
                    break;
                }
                ConfigSize streamSize = (ConfigSize)comboSizes.next();
                if (outputSize.equals(streamSize.relatedSize)) {
                    targetSize = streamSize;
                    break;
                }
            }

            if (targetSize == ConfigSize.NOT_SUPPORT && outputSize.equals(maxSize)) {
                targetSize = ConfigSize.MAXIMUM;
            }
        } else if (area <= SizeUtil.getArea(config.analysisSize)) {
            targetSize = ConfigSize.VGA;
        } else if (area <= SizeUtil.getArea(config.previewSize)) {
            targetSize = ConfigSize.PREVIEW;
        } else if (area <= SizeUtil.getArea(config.recordSize)) {
            targetSize = ConfigSize.RECORD;
        } else {
            Size maximumSize = (Size) map.get(format);
            Size ultraMaximumSize = (Size) config.ultraMaximumSizeMap.get(format);

            // Beyond the record bound, a format with no maximum entry, or one whose area fits, is
            // MAXIMUM unless state is 2. Otherwise the ultra maximum bound is tried, and if it is
            // missing or too small the size stays NOT_SUPPORT.
            if ((maximumSize == null || area <= maximumSize.getWidth() * maximumSize.getHeight()) && state != 2) {
                targetSize = ConfigSize.MAXIMUM;
            } else if (ultraMaximumSize != null && area <= ultraMaximumSize.getWidth() * ultraMaximumSize.getHeight()) {
                targetSize = ConfigSize.ULTRA_MAXIMUM;
            }
        }
        return createStreamConfig(streamType, targetSize, streamUseCase);
    }

    /**
     * lookingAt anchors the type/subtype match at the start of value but not at its end, and the
     * parameter loop then continues from where that match stopped. The ContentType receives the
     * original value unchanged.
     */
    public static ContentType parseMediaType(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Matcher typeSubtype = ContentType.TYPE_SUBTYPE.matcher(value);
        if (!typeSubtype.lookingAt()) {
            throw new IllegalArgumentException(("No subtype found for: \"" + value + '\"').toString());
        }
        String group = typeSubtype.group(1);
        Intrinsics.checkNotNullExpressionValue(group, "typeSubtype.group(1)");
        // Locale.US keeps lowercasing independent of the device locale, for instance the Turkish
        // dotless i.
        Locale US = Locale.US;
        Intrinsics.checkNotNullExpressionValue(US, "US");
        String lowerCase = group.toLowerCase(US);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        String group2 = typeSubtype.group(2);
        Intrinsics.checkNotNullExpressionValue(group2, "typeSubtype.group(2)");
        Intrinsics.checkNotNullExpressionValue(group2.toLowerCase(US), "this as java.lang.String).toLowerCase(locale)");
        ArrayList parameterNamesAndValues = new ArrayList();
        Matcher parameter = ContentType.PARAMETER.matcher(value);
        int end = typeSubtype.end();
        // Each iteration must match one parameter starting exactly at end. Text that does not
        // match there throws, with the remaining text included in the message.
        while (end < value.length()) {
            parameter.region(end, value.length());
            if (!parameter.lookingAt()) {
                String substring2 = value.substring(end);
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                throw new IllegalArgumentException(("Parameter is not formatted correctly: \"" + substring2 + "\" for: \"" + value + '\"').toString());
            }
            String name = parameter.group(1);
            // A match with no name group consumes its text and adds nothing to the list.
            if (name == null) {
                end = parameter.end();
            } else {
                // The value comes from group 2, or from group 3 when group 2 is absent. A group-2
                // value longer than two characters that is wrapped in single quotes has them
                // stripped, so 'x' becomes x while '' stays as it is.
                String charset = parameter.group(2);
                if (charset == null) {
                    charset = parameter.group(3);
                } else if (StringsKt.startsWith(charset, "'", false) && StringsKt.endsWith(charset, "'", false) && charset.length() > 2) {
                    charset = charset.substring(1, charset.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(charset, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
                // Names and values are appended in pairs, so each name sits at an even index with
                // its value right after it.
                parameterNamesAndValues.add(name);
                parameterNamesAndValues.add(charset);
                end = parameter.end();
            }
        }
        final Object[] array = parameterNamesAndValues.toArray(new String[0]);
        String[] parameterNamesAndValues2 = (String[]) array;
        return new ContentType(value, lowerCase, parameterNamesAndValues2);
    }

    /**
     * A null or blank src hides the image and, when given, its container, and no request is made.
     * Otherwise a shared engine is obtained and src is queued for the view.
     */
    public static final void loadImageOrHide(ImageView imageView, String src, View container) {
        if (src == null || StringsKt.isBlank(src)) {
            if (container != null) container.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            return;
        }
        Context context = imageView.getContext();
        // The shared reference may hold a ready EngineProvider or something else, such as an
        // EngineFactory; a ready provider is used with no further work.
        AtomicReference reference = EngineHolder.reference;
        Object engine = reference.get();
        EngineProvider engineProvider = engine instanceof EngineProvider ? (EngineProvider) engine : null;
        if (engineProvider == null) {
            EngineProvider newEngine = null;
            // Install the shared engine once, creating it from a factory if none is set yet.
            install:
            while (true) {
                // Re-reads the reference on each pass, so a provider installed by another thread
                // in the meantime is used instead of a new one.
                Object oldEngine = reference.get();
                if (oldEngine instanceof EngineProvider) {
                    engineProvider = (EngineProvider) oldEngine;
                }
                else {
                    // The engine is created at most once per call, even when the loop retries. The
                    // factory is the stored EngineFactory if there is one, else an application
                    // context that is one, else DefaultEngineFactory.
                    if (newEngine == null) {
                        if (oldEngine instanceof EngineFactory) {
                            newEngine = ((EngineFactory) oldEngine).create(context);
                        } else {
                            Context appContext = context.getApplicationContext();
                            if (appContext instanceof EngineFactory) {
                                newEngine = ((EngineFactory) appContext).create(context);
                            } else {
                                newEngine = DefaultEngineFactory.INSTANCE.create(context);
                            }
                        }
                    }
                    engineProvider = newEngine;
                }
                // Retries only while the reference still holds oldEngine. Once another thread
                // changes it, the outer loop starts over and examines the new value.
                do {
                    if (reference.compareAndSet(oldEngine, engineProvider)) {
                        break install;
                    }
                } while (reference.get() == oldEngine);
            }
        }

        Context context2 = imageView.getContext();

        // Every builder field is reset explicitly before data and target are set, and memory, disk
        // and network caching all use CacheMode.DEFAULT.
        RequestBuilder builder = new RequestBuilder(0);
        builder.context = context2;
        builder.defaults = RequestDefaults.DEFAULT;
        builder.data = null;
        builder.target = null;
        builder.parameters = EmptyMapping.INSTANCE;
        CacheMode cacheMode = CacheMode.DEFAULT;
        builder.memoryCachePolicy = cacheMode;
        builder.diskCachePolicy = cacheMode;
        builder.networkCachePolicy = cacheMode;
        builder.listener = null;
        builder.memoryKey = null;
        builder.diskKey = null;
        builder.extras = ImageOptions.DEFAULT;
        builder.data = src;
        // ViewTarget ties the result to imageView. The provider is then cast to RealEngine, so a
        // provider of any other type fails with ClassCastException.
        builder.target = new ViewTarget(imageView);
        ImageRequest request = builder.build();
        
        ((RealEngine) engineProvider).enqueue(request);
    }

}
