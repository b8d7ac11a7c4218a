/*
 * Holds static helpers used around font loading and image requests, plus an abstract base that
 * builds Typeface objects. The static side chooses the error image for a failed image request,
 * clamps numbers, closes resources, counts binomials and width combinations, ranks numeric
 * conversions by cost, finds the end of an arithmetic progression, reads saved bundles, row-change
 * counts and content-URI text, and checks arguments. The instance side turns a font stream or
 * resource into a Typeface by copying it to a temporary file first, and picks the closest style
 * match among font entries; subclasses supply matching, family-entry and font-array loading.
 * getChanges relies on closeSafely, which rethrows close failures through sneakyThrow, and
 * countCombinations relies on binomial.
 */
package font.support;

import android.content.ComponentCallbacks;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;

import stream.ResourceStream;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import util.BigIntBox;
import util.BigIntHolder;
import util.BigIntNumber;
import util.BigIntValue;
import util.BigIntWrapper;
import util.ByteStreams;
import util.DecimalValue;
import util.DoubleBox;
import util.DoubleHolder;
import util.DoubleNumber;
import util.DoubleRef;
import util.DoubleValue;
import util.DoubleWrapper;
import util.FloatNumber;
import util.FloatValue;
import util.FloatWrapper;
import util.IntNumber;
import util.IntValue;
import util.LongNumber;
import util.LongValue;
import util.LongWrapper;
import app.util.NumberValue;
import util.ShortValue;

import binding.DetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import common.CommonUtils;
import component.ContainerComponent;
import concurrency.ExecutorCloser;
import container.ContainerHolder;
import drawable.DrawableManager;
import errors.ExceptionUtils;
import family.FamilyEntry;
import graphics.Image;
import hashing.Hashing;
import image.ImageRequest;
import image.MissingDataException;
import image.RequestDefaults;
import image.RequestError;
import model.ModelElement;
import provider.FontEntry;
import registry.ScopeRegistry;
import scope.Scope;
import sqlite.Cursor;
import sqlite.Database;
import kotlin.text.Charsets;

public abstract class FontUtils {

    public FontUtils() {
        new ConcurrentHashMap<>();
    }

    public FontUtils(int ignored) {}

    /**
     * Chooses the image shown for a failed request and wraps it with the request and the cause.
     * Factories are tried in a fixed order and the first non-null image wins; if every factory
     * returns null, the RequestError carries a null image.
     */
    public static final RequestError wrapError(ImageRequest request, Throwable throwable) {
        Image image;
        // A missing-data failure tries the fallback factories first, request-level before
        // defaults, and only then the error factories. For example, if request.fallbackFactory
        // yields null but defaults.fallbackFactory yields an image, neither error factory is
        // called.
        if (throwable instanceof MissingDataException) {
            RequestDefaults defaults = request.defaults;
            image = (Image) request.fallbackFactory.invoke(request);
            if (image == null) {
                image = (Image) defaults.fallbackFactory.invoke(request);
            }
            if (image == null) {
                image = (Image) request.errorFactory.invoke(request);
                if (image == null) {
                    image = (Image) defaults.errorFactory.invoke(request);
                }
            }
        } else {
            // Any other failure skips the fallbacks and uses the request's error factory, then the
            // defaults' error factory.
            image = (Image) request.errorFactory.invoke(request);
            if (image == null) {
                image = (Image) request.defaults.errorFactory.invoke(request);
            }
        }
        return new RequestError(image, request, throwable);
    }

    /**
     * The lower bound is tested first, so if min exceeds max, a value below min returns min. A NaN
     * value fails both comparisons and is returned unchanged.
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    /**
     * Same order as clampFloat: clampInt(5, 10, 3) returns 10 because the lower bound is checked
     * before the upper one.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    /**
     * Closes or releases the given resource; when {@code cause} is set, a failure while closing is
     * added to it as a suppressed exception.
     */
    public static final void closeSafely(AutoCloseable closeable, Throwable cause) {
        // A null closeable falls through both branches and nothing happens.
        try {
            if (closeable != null) {
                // With no pending cause, close errors propagate: the resource is closed in the
                // first matching branch and any exception leaves through the outer catch.
                if (cause == null) {
                    if (closeable instanceof AutoCloseable) {
                        closeable.close();
                        return;
                    }
                    if (closeable instanceof ExecutorService) {
                        ExecutorCloser.close((ExecutorService) closeable);
                        return;
                    }
                    if (closeable instanceof TypedArray) {
                        ((TypedArray) closeable).recycle();
                        return;
                    }
                    if (closeable instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) closeable).release();
                        return;
                    }
                    if (closeable instanceof MediaDrm) {
                        ((MediaDrm) closeable).release();
                        return;
                    }
                    if (closeable instanceof DrmManagerClient) {
                        ((DrmManagerClient) closeable).release();
                        return;
                    }
                    if (!(closeable instanceof ContentProviderClient)) {
                        throw new IllegalArgumentException();
                    }
                    ((ContentProviderClient) closeable).release();
                    return;
                }
                // With a pending cause, a close failure must not replace it, so the failure is
                // attached to cause as suppressed and the method returns normally, leaving the
                // caller to rethrow cause.
                try {
                    CommonUtils.close(closeable);
                    return;
                } catch (Throwable closeException) {
                    ExceptionUtils.addSuppressed(cause, closeException);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked exception from close() leave a method that declares none.
            // The surrounding throw is never reached because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calculate binomial coefficient (n choose k).
     *
     * @param n amount of elements to choose from
     * @param k amount of elements to choose
     * @return binomial coefficient
     */
    public static int binomial(int n, int k) {
        // The swap puts min(k, n - k) in smaller, so the loop multiplies only the top n - larger
        // factors of n and divides by 1..smaller along the way.
        int smaller = n - k;
        int larger = k;
        if (smaller > larger) {
            int tmp = smaller;
            smaller = larger;
            larger = tmp;
        }
        int num = 1;
        int den = 1;
        // Dividing right after each multiplication keeps num a product of consecutive integers
        // over a factorial, so each division is exact and num stays small. Trace binomial(5, 2):
        // smaller=2, larger=3; n=5 gives num=5/1=5 and den=2; n=4 gives num=20/2=10 and den=3; the
        // result is 10.
        for (; n > larger; n--) {
            num *= n;
            if (den <= smaller) {
                num /= den;
                den++;
            }
        }
        for (; den <= smaller; den++) {
            num /= den;
        }
        return num;
    }

    /**
     * Conversion cost from {@code from} to {@code to}: 0 for an exact match, higher values for
     * looser conversions and {@link Integer#MAX_VALUE} when no conversion applies.
     */
    public static int typeDistance(Class from, Class to) {
        // Each target block compares from against a fixed list in order and returns at the first
        // match; unlisted sources get Integer.MAX_VALUE. The last digit of each finite cost names
        // the target (1 byte, 2 short, 3 int, 4 long, 5 BigInteger, 6 float, 7 double, 8
        // BigDecimal), and the leading digits grow with looseness. A caller taking the minimum
        // therefore prefers Integer to Long (10004) over Integer to Double (20007).
        if (to == from) return 0;
        // integer
        if (to == Integer.class) {
            if (from == DecimalValue.class) return 31003;
            if (from == BigDecimal.class) return 41003;
            if (from == Long.class) return Integer.MAX_VALUE;
            if (from == Double.class) return Integer.MAX_VALUE;
            if (from == Float.class) return Integer.MAX_VALUE;
            if (from == Byte.class) return 10003;
            if (from == BigInteger.class) return Integer.MAX_VALUE;
            if (from == LongValue.class) return 21003;
            if (from == DoubleValue.class) return Integer.MAX_VALUE;
            if (from == DoubleNumber.class) return 22003;
            if (from == DoubleWrapper.class) return 22003;
            if (from == DoubleHolder.class) return Integer.MAX_VALUE;
            if (from == IntValue.class) return 0;
            if (from == DoubleBox.class) return 22003;
            if (from == LongNumber.class) return 21003;
            if (from == Short.class) return 10003;
            if (from == LongWrapper.class) return 21003;
            if (from == ShortValue.class) return 10003;
            if (from == FloatValue.class) return 21003;
            if (from == FloatNumber.class) return 21003;
            if (from == FloatWrapper.class) return 21003;
            if (from == BigIntValue.class) return 16003;
            if (from == BigIntNumber.class) return Integer.MAX_VALUE;
            if (from == BigIntWrapper.class) return Integer.MAX_VALUE;
            if (from == BigIntHolder.class) return Integer.MAX_VALUE;
            if (from == NumberValue.class) return 16003;
            if (from == IntNumber.class) return 0;
            if (from == DoubleRef.class) return 22003;
            if (from == BigIntBox.class) return 16003;
            return Integer.MAX_VALUE;
        }
        // long
        if (to == Long.class) {
            if (from == Integer.class) return 10004;
            if (from == DecimalValue.class) return 31004;
            if (from == BigDecimal.class) return 41004;
            if (from == Double.class) return Integer.MAX_VALUE;
            if (from == Float.class) return Integer.MAX_VALUE;
            if (from == Byte.class) return 10004;
            if (from == BigInteger.class) return Integer.MAX_VALUE;
            if (from == LongValue.class) return 0;
            if (from == DoubleValue.class) return Integer.MAX_VALUE;
            if (from == DoubleNumber.class) return 21004;
            if (from == DoubleWrapper.class) return 21004;
            if (from == DoubleHolder.class) return 21004;
            if (from == IntValue.class) return 10004;
            if (from == DoubleBox.class) return 21004;
            if (from == LongNumber.class) return 0;
            if (from == Short.class) return 10004;
            if (from == LongWrapper.class) return 0;
            if (from == ShortValue.class) return 10004;
            if (from == FloatValue.class) return 21004;
            if (from == FloatNumber.class) return 21004;
            if (from == FloatWrapper.class) return 21004;
            if (from == BigIntValue.class) return 15004;
            if (from == BigIntNumber.class) return 15004;
            if (from == BigIntWrapper.class) return Integer.MAX_VALUE;
            if (from == BigIntHolder.class) return Integer.MAX_VALUE;
            if (from == NumberValue.class) return 15004;
            if (from == IntNumber.class) return 10004;
            if (from == DoubleRef.class) return 21004;
            if (from == BigIntBox.class) return 15004;
            return Integer.MAX_VALUE;
        }
        // double
        if (to == Double.class) {
            if (from == Integer.class) return 20007;
            if (from == DecimalValue.class) return 32007;
            if (from == BigDecimal.class) return 32007;
            if (from == Long.class) return 30007;
            if (from == Float.class) return 10007;
            if (from == Byte.class) return 20007;
            if (from == BigInteger.class) return Integer.MAX_VALUE;
            if (from == LongValue.class) return 21007;
            if (from == DoubleValue.class) return 0;
            if (from == DoubleNumber.class) return 0;
            if (from == DoubleWrapper.class) return 0;
            if (from == DoubleHolder.class) return 0;
            if (from == IntValue.class) return 20007;
            if (from == DoubleBox.class) return 0;
            if (from == LongNumber.class) return 21007;
            if (from == Short.class) return 20007;
            if (from == LongWrapper.class) return 21007;
            if (from == ShortValue.class) return 20007;
            if (from == FloatValue.class) return 10007;
            if (from == FloatNumber.class) return 10007;
            if (from == FloatWrapper.class) return 10007;
            if (from == BigIntValue.class) return 20007;
            if (from == BigIntNumber.class) return 30007;
            if (from == BigIntWrapper.class) return 20007;
            if (from == BigIntHolder.class) return 20007;
            if (from == NumberValue.class) return 20007;
            if (from == IntNumber.class) return 20007;
            if (from == DoubleRef.class) return 0;
            if (from == BigIntBox.class) return 20007;
            return Integer.MAX_VALUE;
        }
        // float
        if (to == Float.class) {
            if (from == Integer.class) return 30006;
            if (from == DecimalValue.class) return 33006;
            if (from == BigDecimal.class) return 33006;
            if (from == Long.class) return 40006;
            if (from == Double.class) return Integer.MAX_VALUE;
            if (from == Byte.class) return 20006;
            if (from == BigInteger.class) return Integer.MAX_VALUE;
            if (from == LongValue.class) return 30006;
            if (from == DoubleValue.class) return 30006;
            if (from == DoubleNumber.class) return 23006;
            if (from == DoubleWrapper.class) return 30006;
            if (from == DoubleHolder.class) return 40006;
            if (from == IntValue.class) return 24006;
            if (from == DoubleBox.class) return 23006;
            if (from == LongNumber.class) return 24006;
            if (from == Short.class) return 20006;
            if (from == LongWrapper.class) return 24006;
            if (from == ShortValue.class) return 20006;
            if (from == FloatValue.class) return 0;
            if (from == FloatNumber.class) return 0;
            if (from == FloatWrapper.class) return 0;
            if (from == BigIntValue.class) return 30006;
            if (from == BigIntNumber.class) return 40006;
            if (from == BigIntWrapper.class) return 40006;
            if (from == BigIntHolder.class) return 24006;
            if (from == NumberValue.class) return 24006;
            if (from == IntNumber.class) return 24006;
            if (from == DoubleRef.class) return 23006;
            if (from == BigIntBox.class) return 24006;
            return Integer.MAX_VALUE;
        }
        // byte
        if (to == Byte.class) {
            if (from == Integer.class) return Integer.MAX_VALUE;
            if (from == DecimalValue.class) return 35001;
            if (from == BigDecimal.class) return 45001;
            if (from == Long.class) return Integer.MAX_VALUE;
            if (from == Double.class) return Integer.MAX_VALUE;
            if (from == Float.class) return Integer.MAX_VALUE;
            if (from == BigInteger.class) return Integer.MAX_VALUE;
            if (from == LongValue.class) return Integer.MAX_VALUE;
            if (from == DoubleValue.class) return Integer.MAX_VALUE;
            if (from == DoubleNumber.class) return Integer.MAX_VALUE;
            if (from == DoubleWrapper.class) return Integer.MAX_VALUE;
            if (from == DoubleHolder.class) return Integer.MAX_VALUE;
            if (from == IntValue.class) return 22001;
            if (from == DoubleBox.class) return 25001;
            if (from == LongNumber.class) return 23001;
            if (from == Short.class) return Integer.MAX_VALUE;
            if (from == LongWrapper.class) return Integer.MAX_VALUE;
            if (from == ShortValue.class) return 21001;
            if (from == FloatValue.class) return Integer.MAX_VALUE;
            if (from == FloatNumber.class) return 23001;
            if (from == FloatWrapper.class) return Integer.MAX_VALUE;
            if (from == BigIntValue.class) return Integer.MAX_VALUE;
            if (from == BigIntNumber.class) return Integer.MAX_VALUE;
            if (from == BigIntWrapper.class) return Integer.MAX_VALUE;
            if (from == BigIntHolder.class) return Integer.MAX_VALUE;
            if (from == NumberValue.class) return 18001;
            return Integer.MAX_VALUE;
        }
        // short
        if (to == Short.class) {
            if (from == Integer.class) return Integer.MAX_VALUE;
            if (from == DecimalValue.class) return 34002;
            if (from == BigDecimal.class) return 44002;
            if (from == Long.class) return Integer.MAX_VALUE;
            if (from == Double.class) return Integer.MAX_VALUE;
            if (from == Float.class) return Integer.MAX_VALUE;
            if (from == Byte.class) return 10002;
            if (from == BigInteger.class) return Integer.MAX_VALUE;
            if (from == LongValue.class) return Integer.MAX_VALUE;
            if (from == DoubleValue.class) return Integer.MAX_VALUE;
            if (from == DoubleNumber.class) return Integer.MAX_VALUE;
            if (from == DoubleWrapper.class) return Integer.MAX_VALUE;
            if (from == DoubleHolder.class) return Integer.MAX_VALUE;
            if (from == IntValue.class) return 21002;
            if (from == DoubleBox.class) return 24002;
            if (from == LongNumber.class) return 22002;
            if (from == LongWrapper.class) return 22002;
            if (from == ShortValue.class) return 0;
            if (from == FloatValue.class) return Integer.MAX_VALUE;
            if (from == FloatNumber.class) return 22002;
            if (from == FloatWrapper.class) return 22002;
            if (from == BigIntValue.class) return Integer.MAX_VALUE;
            if (from == BigIntNumber.class) return Integer.MAX_VALUE;
            if (from == BigIntWrapper.class) return Integer.MAX_VALUE;
            if (from == BigIntHolder.class) return Integer.MAX_VALUE;
            if (from == NumberValue.class) return 17002;
            if (from == IntNumber.class) return 21002;
            if (from == DoubleRef.class) return 24002;
            if (from == BigIntBox.class) return 17002;
            return Integer.MAX_VALUE;
        }
        // Big Decimal
        if (to == BigDecimal.class) {
            if (from == Integer.class) return 20008;
            if (from == DecimalValue.class) return 0;
            if (from == Long.class) return 20008;
            if (from == Double.class) return 20008;
            if (from == Float.class) return 20008;
            if (from == Byte.class) return 20008;
            if (from == BigInteger.class) return 10008;
            if (from == LongValue.class) return 20008;
            if (from == DoubleValue.class) return 20008;
            if (from == DoubleNumber.class) return 20008;
            if (from == DoubleWrapper.class) return 20008;
            if (from == DoubleHolder.class) return 20008;
            if (from == IntValue.class) return 20008;
            if (from == DoubleBox.class) return 20008;
            if (from == LongNumber.class) return 20008;
            if (from == Short.class) return 20008;
            if (from == LongWrapper.class) return 20008;
            if (from == ShortValue.class) return 20008;
            if (from == FloatValue.class) return 20008;
            if (from == FloatNumber.class) return 20008;
            if (from == FloatWrapper.class) return 20008;
            if (from == BigIntValue.class) return 10008;
            if (from == BigIntNumber.class) return 10008;
            if (from == BigIntWrapper.class) return 10008;
            if (from == BigIntHolder.class) return 10008;
            if (from == NumberValue.class) return 10008;
            if (from == IntNumber.class) return 20008;
            if (from == DoubleRef.class) return 20008;
            if (from == BigIntBox.class) return 10008;
            return Integer.MAX_VALUE;
        }
        // big integer
        if (to == BigInteger.class) {
            if (from == Integer.class) return 10005;
            if (from == DecimalValue.class) return 10005;
            if (from == BigDecimal.class) return 40005;
            if (from == Long.class) return 10005;
            if (from == Double.class) return Integer.MAX_VALUE;
            if (from == Float.class) return Integer.MAX_VALUE;
            if (from == Byte.class) return 10005;
            if (from == LongValue.class) return 10005;
            if (from == DoubleValue.class) return Integer.MAX_VALUE;
            if (from == DoubleNumber.class) return 21005;
            if (from == DoubleWrapper.class) return 21005;
            if (from == DoubleHolder.class) return 21005;
            if (from == IntValue.class) return 10005;
            if (from == DoubleBox.class) return 21005;
            if (from == LongNumber.class) return 10005;
            if (from == Short.class) return 10005;
            if (from == LongWrapper.class) return 10005;
            if (from == ShortValue.class) return 10005;
            if (from == FloatValue.class) return 25005;
            if (from == FloatNumber.class) return 25005;
            if (from == FloatWrapper.class) return 25005;
            if (from == BigIntValue.class) return 0;
            if (from == BigIntNumber.class) return 0;
            if (from == BigIntWrapper.class) return 0;
            if (from == BigIntHolder.class) return 0;
            if (from == NumberValue.class) return 0;
            if (from == IntNumber.class) return 10005;
            if (from == DoubleRef.class) return 21005;
            if (from == BigIntBox.class) return 0;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Returns the simple class name for types from the known packages and the full name otherwise.
     */
    public static String simpleName(ResourceStream value) {
        // Package objects are compared by identity. Only types in the packages of ModelElement or
        // ResourceStream return their bare class name; any other type returns its fully qualified
        // name.
        Class type = value.getClass();
        Package typePackage = type.getPackage();
        if (typePackage != ModelElement.class.getPackage() && typePackage != ResourceStream.class.getPackage()) {
            return type.getName();
        }
        return type.getSimpleName();
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return DrawableManager.get().getDrawable(context, resId);
    }

    /**
     * Uses the container a ContainerComponent carries. Otherwise it falls back to the process-wide
     * ContainerHolder.current, which is null until the application container has been started,
     * hence the exception.
     */
    public static final Scope getKoin(ComponentCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "<this>");
        if (callbacks instanceof ContainerComponent) {
            return ((ScopeRegistry) ((ContainerComponent) callbacks).getContainer().registry).rootScope;
        }
        DetailsBinding detailsBinding = ContainerHolder.current;
        if (detailsBinding == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return ((ScopeRegistry) detailsBinding.registry).rootScope;
    }

    /**
     * Returns the last value reached from start in steps of step without passing end. It subtracts
     * the gap between the positive residues of end and start modulo the step from end. Example:
     * start=0, end=10, step=3 gives residues 1 and 0, a difference of 1, and a result of 9 (0, 3,
     * 6, 9).
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % keeps the sign of the dividend, so adding step moves a negative
                // remainder into 0..step-1 before the residues are compared.
                int endRemainder = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int difference = (endRemainder - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (difference < 0 ? difference + step : difference);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // Mirror case for a negative step, using modulus = -step. Example: start=10, end=0,
            // step=-3 gives residues 1 and 0, a difference of 1, and a result of 0 + 1 = 1 (10, 7,
            // 4, 1).
            if (start > end) {
                int modulus = -step;
                int startMod = start % modulus;
                int startRemainder = startMod < 0 ? startMod + modulus : startMod;
                int endMod = end % modulus;
                int difference = (startRemainder - (endMod < 0 ? endMod + modulus : endMod)) % modulus;
                return (difference < 0 ? difference + modulus : difference) + end;
            }
        }
        // Reached when the progression is empty or has one value (start >= end with a positive
        // step, start <= end with a negative one); the result is end itself.
        return end;
    }

    /**
     * Computes the combination value of a sequence of element widths, where no element may exceed
     * {@code k}; with {@code equality} set, combinations with a narrow element are excluded.
     */
    public static int countCombinations(int[] sequence, int k, boolean equality) {
        // total begins as the sum of all widths and shrinks by each element's width as the outer
        // loop fixes it.
        int total = 0;
        for (int element : sequence) {
            total += element;
        }
        int length = sequence.length;
        int i = 0;
        int result = 0;
        int fixedElementsMask = 0;
        // The outer loop fixes elements 0..length-2 in turn; the last element is never iterated
        // because its width follows from what remains of total. The result sums, for each smaller
        // width j an element could have taken, the number of valid completions of the remaining
        // elements.
        while (true) {
            int last = length - 1;
            if (i >= last) {
                return result;
            }
            // Bit i is set while element i is at its first candidate and cleared after the first
            // j. So fixedElementsMask is zero only from j = 2 on, and only if every earlier
            // element also cleared its bit by having a width above 1.
            int currentBit = 1 << i;
            fixedElementsMask |= currentBit;
            int j = 1;
            while (j < sequence[i]) {
                int remainingTotal = total - j;
                int remainingElements = length - i;
                int choose = remainingElements - 2;
                // Counts every split of remainingTotal among the remainingElements - 1 elements
                // still open, each at least 1: binomial(remainingTotal - 1, remainingElements -
                // 2).
                int count = binomial(remainingTotal - 1, choose);
                // Subtracts the splits in which every open element is at least 2,
                // binomial(remainingTotal - remainingElements, choose). The guard remainingTotal -
                // others >= others checks that at least one such split exists.
                if (equality && fixedElementsMask == 0) {
                    int others = remainingElements - 1;
                    if (remainingTotal - others >= others) {
                        count -= binomial(remainingTotal - remainingElements, choose);
                    }
                }
                // With two or more open elements, removes splits where one element exceeds k. Each
                // oversize value runs from remainingTotal - choose, the largest an element can
                // take while the rest stay at 1, down to k + 1. binomial counts the splits of the
                // rest, and the sum is multiplied by the last - i positions the oversize element
                // could occupy.
                if (remainingElements - 1 > 1) {
                    int combs = 0;
                    for (int remaining = remainingTotal - choose; remaining > k; remaining--) {
                        combs += binomial(remainingTotal - remaining - 1, remainingElements - 3);
                    }
                    count -= (last - i) * combs;
                } else if (remainingTotal > k) {
                    count--;
                }
                // Trace for sequence {2, 1}, k = 2, equality false: total is 3; at i = 0, j = 1
                // gives count = binomial(1, 0) = 1. The one open element has width 2, which is not
                // above k, so result becomes 1 and the call returns 1.
                result += count;
                j++;
                fixedElementsMask &= ~currentBit;
            }
            // For any width of at least 1, j now equals sequence[i], so total drops to the sum of
            // the elements not yet fixed.
            total -= j;
            i++;
        }
    }

    /**
     * Bundle.getBundle returns null both for an absent key and for a value of another type, so
     * both cases raise the exception.
     */
    public static final Bundle requireBundle(String key, Bundle bundle) {
        Bundle saved = bundle.getBundle(key);
        if (saved == null) {
            throw new IllegalArgumentException(CommonUtils.concat("No valid saved state was found for the key '", key,
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        }
        return saved;
    }

    /**
     * Returns the number of rows changed by the last statement on the connection.
     */
    public static final int getChanges(Database connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // SQLite's changes() reports the rows affected by the most recent INSERT, UPDATE or DELETE
        // on this connection. It must therefore run on the same connection right after that
        // statement.
        Cursor statement = connection.prepare("SELECT changes()");
        long changes;
        try {
            statement.step();
            changes = statement.getLong(0);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                closeSafely(statement, throwable);
            }
        }
        closeSafely(statement, null);
        // The count is read as a long and narrowed to int.
        return (int) changes;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Must be true");
        }
    }

    /**
     * Both null and the empty string fail; a whitespace-only string passes.
     */
    public static void checkNotEmpty(String value) {
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    public static void checkNotEmpty(String value, String message) {
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns "" when the resolver gives no stream or when any exception occurs. Bytes are decoded
     * with Charsets.UTF_8.
     */
    public static final String readText(Context context, Uri uri) {
        String text = "";
        // try-with-resources closes the stream on every path. openInputStream may return null,
        // which leaves text empty.
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            if (stream != null) {
                byte[] bytes = ByteStreams.readBytes(stream);
                text = new String(bytes, Charsets.UTF_8);
            }
            return text;
        } catch (Exception e) {
            e.printStackTrace();
            return text;
        }
    }

    /**
     * The method is not final, so a subclass can override it; in this class it always throws.
     */
    public Typeface createFromFontInfo(Context context, List fonts, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Typeface.createFromFile needs a path, so the stream is first copied into a temporary file
     * obtained from CursorUtils. The finally block deletes the file on every exit, after the
     * typeface has been built from it. A missing temp file, a failed copy or a RuntimeException
     * each yield null.
     */
    public Typeface createFromInputStream(Context context, InputStream stream) {
        File file = CursorUtils.getTempFile(context);
        if (file == null) return null;
        try {
            if (CursorUtils.copyStreamToFile(file, stream)) return Typeface.createFromFile(file.getPath());
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Same temp-file route as createFromInputStream, except the resource resId is copied instead
     * of a stream; path and style are not read here.
     */
    public Typeface createFromResources(Context context, Resources resources, int resId, String path, int style) {
        File file = CursorUtils.getTempFile(context);
        if (file == null) return null;
        try {
            if (CursorUtils.copyResourceToFile(file, resources, resId)) return Typeface.createFromFile(file.getPath());
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    public FontEntry findClosestFont(FontEntry[] fonts, int style) {
        new Hashing(3);
        // The bold bit selects weight 700; otherwise weight 400 is wanted.
        int desiredWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean italic = (style & Typeface.ITALIC) != 0;
        int mostMatchedFontScore = Integer.MAX_VALUE;
        FontEntry result = null;
        for (FontEntry font : fonts) {
            // A weight mismatch counts double and an italic mismatch adds only 1, so weight
            // dominates. For a bold italic request, weight 700 non-italic (score 1) beats weight
            // 600 italic (score 200).
            int weightDistance = 2 * Math.abs(font.weight - desiredWeight);
            int score = weightDistance + (font.italic == italic ? 0 : 1);
            // The strict comparison keeps the earliest font among equal scores; an empty array
            // returns null.
            if (result == null || mostMatchedFontScore > score) {
                result = font;
                mostMatchedFontScore = score;
            }
        }
        return result;
    }

    /**
     * Subclasses provide query matching, family-entry loading and font-array loading;
     * findClosestFont is available to them for choosing among entries.
     */
    public abstract List matchFonts(List fonts, String query);

    public abstract Typeface createFromFamilyEntry(Context context, FamilyEntry entry, Resources resources, int style);

    public abstract Typeface createFromFonts(Context context, FontEntry[] fonts, int style);

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site and the cast is erased, so no runtime check runs and
        // checked exceptions pass through unchanged. The RuntimeException return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
