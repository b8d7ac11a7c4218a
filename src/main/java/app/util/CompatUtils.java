/*
 * Collects unrelated static helpers: HTTP header and cache-key handling, reflection tools for
 * describing members, ranking conversions and finding annotations, Android context, camera, touch
 * and view helpers, file-to-URI conversion, SQLite schema reads and tag-name checks. The class
 * declares no fields, so the static methods share no state and each works only on its arguments. A
 * few call one another: describeMember uses isVariadic, newReflectionError uses
 * describeInvocation, and newInstanceOf and readDecimalInt rethrow through sneakyThrow. The class
 * is also an abstract base whose subclasses implement the text-formatting hooks declared near the
 * end.
 */
package app.util;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;

import core.ConnectionState;
import core.ObjectRef;
import core.ReflectiveException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;

import app.callbacks.DocumentCache;
import common.WindowInsets;
import common.Strings;
import platform.ContextCompatApi;
import platform.FileApi;
import http.Headers;
import http.HttpUrl;
import schema.ForeignKey;
import schema.Comparators;
import schema.IndexInfo;
import base.MapUtils;
import base.InternalException;
import sqlite.Database;
import sqlite.Cursor;
import ui.compat.ViewUtils;
import font.support.CursorUtils;
import font.support.FontUtils;
import buffers.BufferedSource;
import buffers.Buffer;
import buffers.Hashing;
import model.ErrorContext;
import types.ClassNames;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.Sequences;
import collections.EmptySet;
import camera.CombinedStateCallback;
import camera.EmptyStateCallback;
import html.DocumentSettings;
import selector.NodeVisitor;
import providers.Provider;

public abstract class CompatUtils implements Provider {
    /**
     * Returns the field names listed in all Vary headers, or an empty set if there are none.
     */
    public static Set varyHeaderNames(Headers headers) {
        // The set is created only when the first Vary header appears, so a response with none
        // returns the shared EmptySet without allocating.
        Set result = null;
        int i = 0;

        for (int size = headers.size(); i < size; ++i) {
            if ("Vary".equalsIgnoreCase(headers.name(i))) {
                String value = headers.value(i);
                if (result == null) {
                    // Case-insensitive ordering stores names that differ only in case once: "Vary:
                    // Accept-Encoding" and "Vary: accept-encoding" together give one entry.
                    java.util.Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                    result = new TreeSet(comparator);
                }

                // Each header value is split on commas and each piece trimmed, so
                // "Accept-Encoding, User-Agent" adds two names; an empty piece, such as one after
                // a trailing comma, is added as an empty string.
                Iterator fields = StringsKt.split(value, new char[]{','}, false, 0).iterator();

                while (fields.hasNext()) {
                    String varyField = (String) fields.next();
                    result.add(StringsKt.trim(varyField).toString());
                }
            }
        }

        if (result == null) {
            result = EmptySet.INSTANCE;
        }

        return result;
    }

    /**
     * The visitor handed to the traversal is built around the returned list and the filter, so
     * whatever the walk collects under root ends up in that list, which stays empty when nothing
     * is added.
     */
    public static Elements selectElements(NodeVisitor nodeFilter, Element root) {
        Elements elements = new Elements();
        IntentFactory.traverse((new DocumentCache(root, elements, nodeFilter, 24)), root);
        return elements;
    }

    /**
     * Builds a readable signature from an optional "static ", the declaring class name and '.',
     * the member name, and the parameter types in parentheses. For a varargs member the last array
     * type ends in "..." instead of "[]", so a varargs f(int, String[]) reads as Owner.f(int,
     * String...). Any other kind of Member throws IllegalArgumentException.
     */
    public static String describeMember(Member method) {
        if ((method instanceof Method) || (method instanceof Constructor)) {
            StringBuilder text = new StringBuilder();
            if ((method.getModifiers() & java.lang.reflect.Modifier.STATIC) != 0) {
                text.append("static ");
            }

            String name;
            Class[] parameterTypes;
            if (method instanceof Method) {
                name = ClassNames.nameOf(((Method) method).getDeclaringClass(), false);
                if (name != null) {
                    text.append(name);
                    text.append('.');
                }

                text.append(((Method) method).getName());
                parameterTypes = ((Method) method).getParameterTypes();
            } else {
                if (!(method instanceof Constructor)) {
                    throw new IllegalArgumentException("\"member\" must be Method or Constructor");
                }

                name = ClassNames.nameOf(((Constructor) method).getDeclaringClass(), false);
                if (name != null) {
                    text.append(name);
                    text.append('.');
                }

                // Constructor.getName returns the declaring class's name, so a constructor shows
                // that name again after the class prefix.
                text.append(((Constructor) method).getName());
                parameterTypes = ((Constructor) method).getParameterTypes();
            }

            text.append('(');
            Class[] types = parameterTypes;

            for (int i = 0; i < types.length; ++i) {
                if (i != 0) {
                    text.append(", ");
                }

                Class type = types[i];
                String typeName = ClassNames.nameOf(type, false);
                // The "..." form needs all three tests, so a plain trailing array parameter on a
                // non-varargs member keeps its "[]".
                if (i == types.length - 1 && typeName.endsWith("[]") && isVariadic(method)) {
                    name = typeName.substring(0, typeName.length() - 2);
                    text.append(name);
                    text.append("...");
                } else {
                    text.append(typeName);
                }
            }

            text.append(')');
            return text.toString();
        } else {
            throw new IllegalArgumentException("\"member\" must be a Method or Constructor");
        }
    }

    /**
     * Drops elements that are empty or only whitespace before joining: for separator "/" and {"a",
     * " ", "b"} the result is "a/b", and all-blank input gives an empty string. The limit of -1
     * turns off truncation, so the "..." marker is never added.
     */
    public static final String joinNonBlank(String separator, String[] elements) {
        ArrayList all = ArrayUtils.asArrayList(elements);
        ArrayList nonBlank = new ArrayList();
        int size = all.size();
        int i = 0;
        while (i < size) {
            Object element = all.get(i);
            i++;
            if (!StringsKt.isBlank((String) element)) {
                nonBlank.add(element);
            }
        }
        return kotlin.collections.CollectionsKt.joinToString(nonBlank, separator, "", "", -1, "...", null);
    }

    public static String cacheKeyFor(HttpUrl url) {
        // The key is the MD5 digest of the URL string's UTF-8 bytes written as hex, so equal URLs
        // always give the same key.
        return Hashing.encodeUtf8(url.url).digest("MD5").hex();
    }

    /**
     * Walks the superclass chain and the interfaces of assignableType recursively and adds each
     * type found there that specificType can be assigned to. A type reached along several paths is
     * visited again, but the HashSet keeps one copy.
     */
    public static void collectAssignableTypes(Class assignableType, Class specificType, HashSet intoSet) {
        Class assignableSuperclass = null;
        if (assignableType.isAssignableFrom(specificType)) {
            intoSet.add(assignableType);
        }

        assignableSuperclass = assignableType.getSuperclass();
        if (assignableSuperclass != null) {
            collectAssignableTypes(assignableSuperclass, specificType, intoSet);
        }

        Class[] allInterfaces = assignableType.getInterfaces();

        for (int i = 0; i < allInterfaces.length; ++i) {
            collectAssignableTypes(allInterfaces[i], specificType, intoSet);
        }

    }

    /**
     * No callbacks gives an EmptyStateCallback, exactly one is returned as it is without a
     * wrapper, and two or more are wrapped in a CombinedStateCallback.
     */
    public static CameraDevice.StateCallback combineStateCallbacks(ArrayList callbacks) {
        if (callbacks.isEmpty()) {
            return new EmptyStateCallback();
        }
        return (callbacks.size() == 1) ? (CameraDevice.StateCallback) callbacks.get(0) : new CombinedStateCallback(callbacks);
    }

    /**
     * Needs a declared no-argument constructor that is public; a missing or non-public one, or a
     * failed instantiation, becomes a RuntimeException naming the type. An exception from the
     * constructor body arrives wrapped in InvocationTargetException, which is rethrown unchecked
     * as it is. A class that is not a ViewModel fails on the cast with ClassCastException.
     */
    public static ViewModel newInstanceOf(Class type) {
        Constructor noArgsConstructor;
        try {
            noArgsConstructor = type.getDeclaredConstructor();
        } catch (NoSuchMethodException ex) {
            throw new RuntimeException("Cannot create an instance of " + type, ex);
        }

        if (java.lang.reflect.Modifier.isPublic(noArgsConstructor.getModifiers())) {
            try {
                Object instance = noArgsConstructor.newInstance();
                return (ViewModel) instance;
            } catch (InstantiationException ex) {
                throw new RuntimeException("Cannot create an instance of " + type, ex);
            } catch (IllegalAccessException ex) {
                throw new RuntimeException("Cannot create an instance of " + type, ex);
            } catch (InvocationTargetException ex) {
                throw sneakyThrow(ex);
            }
        } else {
            throw new RuntimeException("Cannot create an instance of " + type);
        }
    }

    /**
     * Starts from the application context and then carries over the caller's device and
     * attribution tag, so the result has the application's lifetime but keeps the caller's
     * identity. Each step runs only on platform levels that support it: device contexts from API
     * 34, attribution contexts from API 30.
     */
    public static Context unwrapApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            int deviceId;
            if ((deviceId = WindowInsets.getDeviceId(context)) != WindowInsets.getDeviceId(applicationContext)) {
                applicationContext = WindowInsets.createDeviceContext(applicationContext, deviceId);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String attributionTag;
            if (!(Objects.equals(attributionTag = ContextCompatApi.getAttributionTag(context), ContextCompatApi.getAttributionTag(applicationContext)))) {
                applicationContext = ContextCompatApi.createAttributionContext(applicationContext, attributionTag);
            }
        }

        return applicationContext;
    }

    /**
     * Returns message parts rather than a string: a prefix, "constructor " or "method ", and an
     * ObjectRef wrapping the member; newReflectionError nests this array inside its own message.
     */
    public static Object[] describeInvocation(Object unbound, boolean isConstructor) {
        return new Object[]{"Java ", isConstructor ? "constructor " : "method ", new ObjectRef(5, unbound)};
    }

    public static boolean hasSource(MotionEvent event, int source) {
        // Every bit of source must be set in the event's source; for a source made of two flags,
        // an event carrying only one of them returns false.
        return (event.getSource() & source) == source;
    }

    /**
     * A Member that is neither Method nor Constructor, such as a Field, throws InternalException.
     */
    public static boolean isVariadic(Member member) {
        if (member instanceof Method) {
            return ((Method) member).isVarArgs();
        } else if (member instanceof Constructor) {
            return ((Constructor) member).isVarArgs();
        } else {
            throw new InternalException((ErrorContext) null);
        }
    }

    /**
     * Search order is the public field on cls (getField also finds inherited public fields), then
     * that field on each directly implemented interface outside java.*, then the same search on
     * the superclass until Object is reached. skipThis skips only the first step of the top-level
     * call, because recursive calls always pass false. Returns null when no step finds the
     * annotation.
     */
    public static Annotation findFieldAnnotation(Class<?> cls, String fieldName, boolean skipThis, Class<? extends Annotation> annotationType) {
        if (!skipThis) {
            Field field = null;
            try {
                field = cls.getField(fieldName);
            } catch (NoSuchFieldException ignored) {
            }
            if (field != null) {
                Annotation ann = field.getAnnotation(annotationType);
                if (ann != null) return ann;
            }
        }

        // If not found, check interfaces in case the annotation is inherited from there
        for (Class<?> intf : cls.getInterfaces()) {
            // Skip java.* classes
            if (intf.getName().startsWith("java.")) continue;

            Field field = null;
            try {
                field = intf.getField(fieldName);
            } catch (NoSuchFieldException ignored) {
            }
            if (field != null) {
                Annotation ann = field.getAnnotation(annotationType);
                if (ann != null) return ann;
            }
        }

        // If we're not yet found, check parents
        Class<?> superClass = cls.getSuperclass();
        if (superClass != Object.class && superClass != null) {
            return findFieldAnnotation(superClass, fieldName, false, annotationType);
        }

        return null;
    }

    /**
     * Same search as findFieldAnnotation, for a public method with this name and exact parameter
     * types; getMethod also returns inherited public methods, so the first step can already find a
     * superclass's method.
     */
    public static Annotation findMethodAnnotation(Class<?> cls, String methodName, Class<?>[] parameterTypes, boolean skipThis, Class<? extends Annotation> annotationType) {
        if (!skipThis) {
            Method method = null;
            try {
                method = cls.getMethod(methodName, parameterTypes);
            } catch (NoSuchMethodException ignored) {
            }
            if (method != null) {
                Annotation ann = method.getAnnotation(annotationType);
                if (ann != null) return ann;
            }
        }

        // If not found, check interfaces in case the annotation is inherited from there
        for (Class<?> intf : cls.getInterfaces()) {
            // Skip java.* classes
            if (intf.getName().startsWith("java.")) continue;

            Method method = null;
            try {
                method = intf.getMethod(methodName, parameterTypes);
            } catch (NoSuchMethodException ignored) {
            }
            if (method != null) {
                Annotation ann = method.getAnnotation(annotationType);
                if (ann != null) return ann;
            }
        }

        // If we're not yet found, check parents
        Class<?> superClass = cls.getSuperclass();
        if (superClass != Object.class && superClass != null) {
            return findMethodAnnotation(superClass, methodName, parameterTypes, false, annotationType);
        }

        return null;
    }

    /**
     * Ranks how well fromClass fits toClass: 1 for the same class, 4 for any other assignable type
     * such as String to Object, 3 for a primitive widening such as int to long, and 0 when none of
     * these applies.
     */
    public static int getConversionRank(Class fromClass, Class toClass) {
        boolean fromClassPrimitive = fromClass.isPrimitive();
        boolean toClassPrimitive = toClass.isPrimitive();

        if (toClass.isAssignableFrom(fromClass)) {
            return toClass == fromClass ? 1 : 4;
        } else if (fromClassPrimitive && toClassPrimitive) {
            // The widening table covers only byte, short, int, long, float and double; char and
            // boolean never widen here, so char to int ranks 0.
            if (toClass == short.class && fromClass == byte.class || toClass == int.class && (fromClass == short.class || fromClass == byte.class) || toClass == long.class && (fromClass == int.class || fromClass == short.class || fromClass == byte.class) || toClass == float.class && (fromClass == long.class || fromClass == int.class || fromClass == short.class || fromClass == byte.class) || toClass == double.class && (fromClass == float.class || fromClass == long.class || fromClass == int.class || fromClass == short.class || fromClass == byte.class)) {
                return 3;
            }
        }

        return 0;
    }

    /**
     * Finds a method whose return type is exactly returnType or, failing that, exactly one of its
     * super-interfaces, searched depth first in getInterfaces order. When returnType is a class,
     * the class itself is never matched and only its interfaces are searched.
     */
    public static Method findMethodReturningType(Class returnType, List methodList, HashSet visitedInterfaces) {
        boolean isInterface = returnType.isInterface();
        int i = 0;
        if (isInterface) {
            if (visitedInterfaces.contains(returnType)) {
                return null;
            }

            Iterator methods = methodList.iterator();

            Object candidate;
            do {
                if (!methods.hasNext()) {
                    candidate = null;
                    break;
                }

                candidate = methods.next();
            } while (((Method) candidate).getReturnType() != returnType);

            Method match = (Method) candidate;
            if (match != null) {
                return match;
            }
        }

        Class[] interfaces = returnType.getInterfaces();

        for (int count = interfaces.length; i < count; ++i) {
            Method innerResult = findMethodReturningType(interfaces[i], methodList, visitedInterfaces);
            if (innerResult != null) {
                return innerResult;
            }
        }

        // Only interfaces that were searched fully without a match are recorded, so a later visit
        // to the same interface through another path returns null at once.
        if (isInterface) {
            visitedInterfaces.add(returnType);
        }

        return null;
    }

    public static final Uri toContentUri(Context context, File file) {
        // FileProvider resolves a URI only for a provider declared with this exact authority, the
        // package name plus ".cropper.fileprovider".
        String authority = Strings.concat(context.getPackageName(), ".cropper.fileprovider");
        Uri imageUri;
        try {
            Log.i("AIC", "Try get URI for scope storage - content://");
            imageUri = FileProvider.getUriForFile(context, authority, file);
            return imageUri;
        } catch (Exception providerError) {
            try {
                Log.e("AIC", String.valueOf(providerError.getMessage()));
                Log.w("AIC", "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices");
                File cacheFile = new File(context.getCacheDir(), "CROP_LIB_CACHE");
                // The copy keeps the original file name inside a CROP_LIB_CACHE folder in the
                // app's cache directory.
                File destination = new File(cacheFile, file.getName());
                InputStream input = null;
                OutputStream output = null;

                try {
                    try {
                        input = new FileInputStream(file);
                        output = new FileOutputStream(destination);
                        IntentFactory.copy(input, output);
                        Log.i("AIC", "Completed Android N+ file copy. Attempting to return the cached file");
                        imageUri = FileProvider.getUriForFile(context, authority, destination);
                    } catch (Exception copyError) {
                        Log.e("AIC", String.valueOf(copyError.getMessage()));
                        Log.i("AIC", "Trying to provide URI manually");
                        String basePath = "content://" + authority + "/files/my_images/";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            FileApi.createDirectories(Paths.get(basePath), new FileAttribute[0]);
                        } else {
                            File folder = new File(basePath);
                            if (!folder.exists()) {
                                folder.mkdirs();
                            }
                        }

                        imageUri = Uri.parse(basePath + file.getName());
                    }
                } finally {
                    if (input != null) {
                        input.close();
                    }

                    if (output != null) {
                        output.close();
                    }
                }

                return imageUri;
            } catch (Exception fallbackError) {
                Log.e("AIC", String.valueOf(fallbackError.getMessage()));
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File cacheDir = context.getExternalCacheDir();
                if (cacheDir != null) {
                    try {
                        Log.i("AIC", "Use External storage, do not work for OS 29 and above");
                        imageUri = Uri.fromFile(new File(cacheDir.getPath(), file.getAbsolutePath()));
                        return imageUri;
                    } catch (Exception externalError) {
                        Log.e("AIC", String.valueOf(externalError.getMessage()));
                    }
                }
            }

            Log.i("AIC", "Try get URI using file://");
            imageUri = Uri.fromFile(file);
            return imageUri;
        }
    }

    /**
     * Reads a decimal int that must fill the rest of the current line; for "42\n" it returns 42.
     * Buffered bytes are checked before parsing: a leading '-' and digits are accepted, and any
     * other first byte throws with its hex value. The value must lie between 0 and
     * Integer.MAX_VALUE with nothing after it, so "42x\n" fails with expected an int but was
     * "42x".
     */
    public static int readDecimalInt(BufferedSource datasource) {
        try {
            int result;
            try {
                Buffer buffer = datasource.buffer;
                datasource.require(1L);
                long i = 0L;

                while (true) {
                    long seen = i + 1L;
                    // request asks for i + 1 bytes to be buffered; the scan stops at the first
                    // byte that is not a digit or at the end of the source.
                    if (!datasource.request(seen)) {
                        break;
                    }

                    byte b = buffer.getByte(i);
                    if ((b < 48 || b > 57) && (i != 0L || b != 45)) {
                        if (i == 0L) {
                            MapUtils.checkRadix(16);
                            String digits = Integer.toString(b, 16);
                            String message = "Expected a digit or '-' but was 0x" + digits;
                            throw new NumberFormatException(message);
                        }
                        break;
                    }

                    i = seen;
                }

                long value = buffer.readDecimalLong();
                String trailing = datasource.readLineStrict(Long.MAX_VALUE);
                // Negative values, values above Integer.MAX_VALUE and any text left on the line
                // all end in IOException.
                if (value >= 0L && value <= Integer.MAX_VALUE && trailing.length() <= 0) {
                    result = (int) value;
                } else {
                    String message = "expected an int but was \"" + value + trailing + '"';
                    throw new IOException(message);
                }
            } catch (NumberFormatException e) {
                String message = e.getMessage();
                throw new IOException(message);
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks a stored key against the host for a namespace prefix, using the connection's
     * namespace settings. With host "h": when prefix equals the default namespace the key must be
     * "h" or "D:h"; for any other non-empty prefix it must be the mapped value plus ':' plus "h",
     * and an unmapped prefix gives false; for an empty prefix it must be "N:h" when a default
     * namespace is set, else "h" or "N:h".
     */
    public static boolean matchesCookieDomain(String sessionCookie, String clientHost, String prefix, ConnectionState serverInterface) {
        String defaultNamespace;
        if ((defaultNamespace = serverInterface.settings.getNamespaces().defaultNamespace) != null && defaultNamespace.equals(prefix)) {
            if (!sessionCookie.equals(clientHost) && !sessionCookie.equals("D:" + clientHost)) {
                return false;
            }
        } else {
            String domain;
            if (!"".equals(prefix)) {
                if ((domain = serverInterface.settings.getNamespaces().prefixOf(prefix)) != null) {
                    return sessionCookie.equals(domain + ':' + clientHost);
                }

                return false;
            }

            if (defaultNamespace != null) {
                return sessionCookie.equals("N:" + clientHost);
            }

            if (!sessionCookie.equals(clientHost) && !sessionCookie.equals("N:" + clientHost)) {
                return false;
            }
        }

        return true;
    }

    public static ReflectiveException newReflectionError(Object localInstance, Object accessibleObj, boolean isStatic, boolean constructor, Exception originalException) {
        Throwable exception;
        Throwable target;
        // Unwraps nested InvocationTargetException layers down to the innermost non-null target,
        // so the cause attached is the exception the invoked code threw.
        for (exception = originalException; exception instanceof InvocationTargetException; exception = target) {
            target = ((InvocationTargetException) exception).getTargetException();
            if (target == null) {
                break;
            }
        }

        Object[] message = new Object[4];
        message[0] = describeInvocation(accessibleObj, constructor);
        message[1] = " threw an exception";
        // Receiver details appear only for instance methods, and there localInstance must be
        // non-null because its class is read here.
        if (!isStatic && !constructor) {
            Object[] detail = new Object[4];
            detail[0] = " when invoked on ";
            detail[1] = localInstance.getClass();
            detail[2] = " object ";
            detail[3] = new ObjectRef(5, localInstance);
            message[2] = detail;
        } else {
            message[2] = "";
        }

        // The finished parts read as: member description, " threw an exception", the receiver
        // detail or nothing, then this pointer to the Java stack trace.
        message[3] = "; see cause exception in the Java stack trace.";
        return new ReflectiveException(exception, message, 0);
    }

    /**
     * When node.B() is a Document whose j0 is non-null, that value is returned; otherwise each
     * call makes a new DocumentCache with default DocumentSettings, which is not stored anywhere.
     */
    public static DocumentCache getDocumentCache(Node node) {
        Document doc;
        DocumentCache cache;
        Node root;
        return (root = node.B()) instanceof Document && (doc = (Document) root) != null && (cache = doc.j0) != null ? cache : new DocumentCache(new DocumentSettings());
    }

    /**
     * Reads one ForeignKey per cursor row, in cursor order, from the id, seq, from and to columns,
     * and returns them as a list.
     */
    public static final List readForeignKeys(Cursor c) {
        int idIndex = CursorUtils.getColumnIndex(c, "id");
        int seqIndex = CursorUtils.getColumnIndex(c, "seq");
        int fromIndex = CursorUtils.getColumnIndex(c, "from");
        int toIndex = CursorUtils.getColumnIndex(c, "to");
        ua.c_2 keys = new ua.c_2(10);

        while (c.step()) {
            ForeignKey key = new ForeignKey((int) c.getLong(idIndex), (int) c.getLong(seqIndex), c.getText(fromIndex), c.getText(toIndex));
            keys.add(key);
        }

        return CollectionUtils.toList((Iterable) ViewUtils.resolveOrDefault(keys));
    }

    public static final IndexInfo readIndexInfo(Database database, String index, boolean unique) {
        Cursor columns = database.prepare("PRAGMA index_xinfo(`" + index + "`)");
        IndexInfo result = null;

        try {
            int seqnoIndex = CursorUtils.getColumnIndex(columns, "seqno");
            int cidIndex = CursorUtils.getColumnIndex(columns, "cid");
            int nameIndex = CursorUtils.getColumnIndex(columns, "name");
            int descIndex = CursorUtils.getColumnIndex(columns, "desc");
            // Without all expected columns there is no index info to read
            if (seqnoIndex != -1 && cidIndex != -1 && nameIndex != -1 && descIndex != -1) {
                Map columnsMap = new LinkedHashMap();
                Map ordersMap = new LinkedHashMap();

                while (columns.step()) {
                    int cid = (int) columns.getLong(cidIndex);
                    // index_xinfo also lists auxiliary entries; rows with a negative cid, which
                    // SQLite uses for the rowid and for expression columns, are left out.
                    if (cid < 0) {
                        continue;
                    }

                    int seqno = (int) columns.getLong(seqnoIndex);
                    String name = columns.getText(nameIndex);
                    long desc = columns.getLong(descIndex);
                    // desc is 1 for a descending key column, so any positive value maps to "DESC"
                    // and 0 to "ASC".
                    String order = desc > 0L ? "DESC" : "ASC";
                    // Both maps are keyed by seqno, so each column name and its order share a key;
                    // each map's entries are sorted with a Comparators instance before the values
                    // are copied into read-only lists.
                    columnsMap.put(seqno, name);
                    ordersMap.put(seqno, order);
                }

                Iterable sortedColumns = CollectionUtils.sortedWith(columnsMap.entrySet(), new Comparators(0));
                ArrayList names = new ArrayList(Sequences.sizeOrDefault(sortedColumns));
                for (Object entry : sortedColumns) {
                    names.add(((Map.Entry) entry).getValue());
                }

                List columnNames = CollectionUtils.toReadOnlyList(names);
                Iterable sortedOrders = CollectionUtils.sortedWith(ordersMap.entrySet(), new Comparators(1));
                ArrayList orderValues = new ArrayList(Sequences.sizeOrDefault(sortedOrders));
                for (Object entry : sortedOrders) {
                    orderValues.add(((Map.Entry) entry).getValue());
                }

                List orders = CollectionUtils.toReadOnlyList(orderValues);
                result = new IndexInfo(index, unique, columnNames, orders);
            }
        } catch (Throwable e) {
            FontUtils.closeSafely(columns, e);
            throw e;
        }

        FontUtils.closeSafely(columns, null);
        return result;
    }

    /**
     * Resolves the theme attribute against the view's context and sets the result as background
     * only when it yields a drawable; the TypedArray is recycled either way.
     */
    public static final void applyBackgroundAttr(View view, int attribute) {
        int[] attrs = new int[]{attribute};
        TypedArray typedArray = view.getContext().obtainStyledAttributes(attrs);
        Drawable backGroundDrawable = typedArray.getDrawable(0);
        if (backGroundDrawable != null) {
            view.setBackground(backGroundDrawable);
        }

        typedArray.recycle();
    }

    /**
     * Instance hooks for subclasses; these five abstract members are the only instance methods
     * declared here, and every other method is static.
     */
    public abstract void setAllCaps(boolean allCaps);

    public abstract TransformationMethod applyTransformation(TransformationMethod method);

    public abstract InputFilter[] applyFilters(InputFilter[] filters);

    public abstract boolean isAllCaps();

    public abstract void setSingleLine(boolean singleLine);

    /**
     * Checks name from offset to its end: the first checked character cannot be '-', '.' or a
     * digit, the rest may be letters, digits, '_', '-', '.' or ':', and a ':' may not be followed
     * by another. For example "ns:tag" and "a:b:c" pass, while "a::b" and "1tag" fail; an offset
     * at or past the end returns true.
     */
    public static boolean isValidTagName(final String name, final int offset) {
        final int length = name.length();
        for (int i = offset; i < length; i++) {
            final char c = name.charAt(i);
            if (i == offset && (c == '-' || c == '.' || Character.isDigit(c)))
                return false;
            if (Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.')
                continue;

            // Apart from the characters above, only a single ':' is allowed; "::" is rejected
            if (c != ':')
                return false;
            if (i + 1 < length && name.charAt(i + 1) == ':')
                return false;
        }

        return true;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no check runs and the original throwable
        // propagates as it is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
