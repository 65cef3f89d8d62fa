/*
 * Static helpers for unrelated jobs: hex and MD5 encoding, binary search on sorted primitive
 * arrays, identifier escaping and folding of rendered type pairs, inspection of dex entries in a
 * zip, Compose state and flow collection, and coroutine bridging for tasks and database
 * transactions. Instances also act as value suppliers, and the int type chosen at construction
 * decides which flag value get() reads. The static Boolean caches for device features are filled
 * on first use and never cleared in this class. hasChinaGoogleFeature fills the watch cache as a
 * side effect. Checked failures from tasks, database callables and zip reads are rethrown
 * unchecked through sneakyThrow.
 */
package app.navigation;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.compose.material3.internal.ChildSemanticsNodeElement;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.Modifier;

import com.google.android.apps.common.proguard.SideEffectFree;
import com.galtelio.purchase.db.Q9Database_Impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class GeneralUtils implements ValueSupplier {
    /**
     * Selects the branch that get() takes; it is set once in the constructor and never changed.
     */
    public final int type;

    public static GeneralUtils instance;

    public static Boolean cachedFeatureCheck;

    public static StateHolder stateHolder;

    public static Boolean cachedDeviceCheck;

    /**
     * Lazily filled by hasChinaGoogleFeature; null means not yet queried, and once it is set, the
     * first answer is reused for every later context.
     */
    public static Boolean chinaFeatureCache;

    /**
     * Lazily filled by isWatchDevice, and also by hasChinaGoogleFeature through that call; after
     * the first query, no later context is consulted.
     */
    public static Boolean watchFeatureCache;

    /**
     * Shared zero-length arrays, so callers can return empty results without allocating.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    public static final long[] EMPTY_LONG_ARRAY = new long[0];

    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    /**
     * Byte form of the ".dex" suffix; the zip helpers decode it as UTF-8 before building their
     * entry predicate.
     */
    public static final byte[] DEX_SUFFIX = {'.', 'd', 'e', 'x'};

    public GeneralUtils(int type) {
        this.type = type;
    }

    /**
     * Returns whether the two rendered forms differ only in their "?" nullability markers.
     *
     * @param lower        The lower bound rendering
     * @param upper        The upper bound rendering
     * @return true if the forms differ only in nullability markers, false otherwise
     */
    public static final boolean matchesOptionalSuffix(String lower, String upper) {
        Intrinsics.checkNotNullParameter(lower, "lower");
        Intrinsics.checkNotNullParameter(upper, "upper");
        // Three shapes are accepted: removing every "?" from upper yields lower, upper is lower
        // plus one trailing "?", or upper is lower wrapped as "(lower)?". Example: lower "Int" and
        // upper "Int?" pass the first test, while lower "Int" and upper "Long?" fail all three.
        return lower.equals(StringExtensions.replace(upper, "?", ""))
                || (StringExtensions.endsWith(upper, "?", false) && Intrinsics.areEqual(lower + "?", upper))
                || Intrinsics.areEqual("(" + lower + ")?", upper);
    }

    /**
     *    * 将指定byte数组转换为16进制字符串
     *    * @param bytes
     *    * @return 16进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        // Null and zero-length input both give an empty string rather than throwing.
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();

        int i = 0;
        while (i < bytes.length) {
            // Masking with 255 turns the signed byte into 0..255, so -1 yields "ff" instead of a
            // sign-extended "ffffffff".
            String hexString = Integer.toHexString(bytes[i] & 255);
            // Single-digit values get a leading zero so that every byte takes two characters; byte
            // 10 becomes "0a", and the array {10, -1} becomes "0aff".
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
            i++;
        }

        return sb.toString();
    }

    /**
     * Suspends until the task completes, returning its result or throwing its failure or cancellation.
     */
    public static final Object awaitTask(PendingTask<?> task, SuspendContinuation continuation) {
        try {
            // A finished task resolves without suspending: its exception takes precedence over
            // cancellation, and only a successful, uncancelled task yields getResult().
            if (task.isComplete()) {
                Exception e = task.getException();
                if (e != null) {
                    throw e;
                }
                if (!task.isCanceled()) {
                    return task.getResult();
                }
                throw new CancellationException("Task " + task + " was cancelled normally.");
            } else {
                // An unfinished task is bridged by a cancellable suspension bound to the
                // intercepted continuation; the completion listener registered next resumes it.
                CancellableSuspension suspension = new CancellableSuspension<>(1, ContinuationUtils.intercepted(continuation));
                suspension.initCancellability();
                task.addOnCompleteListener(DirectExecutor.INSTANCE, new ResumeOnCompleteListener(suspension));
                Object result = suspension.getResult();
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws if the condition does not hold.
     * 
     * @param obj Value included in the error message.
     * @param message Error message.
     * @param condition Condition that must hold.
     */
    public static void requireCondition(Object obj, String message, boolean condition) {
        if (!condition) {
            // The message is formatted with obj only when the check fails, so the passing path
            // does no formatting work.
            throw new ConditionFailedException(MessageFormatter.format(message, obj));
        }
    }

    public static final ParcelableSnapshotMutableState createMutableState(Object value, MutationPolicy policy) {
        int marker = StateDefaults.MARKER;
        // policy decides when a newly written value counts as a change for this Compose state.
        return new ParcelableSnapshotMutableState<>(value, policy);
    }

    public static final String describeToString(TypeDescriptor descriptor) {
        // Builds the serial name, then the element indices 0..count-1 mapped through
        // LambdaDispatcher and joined with ", ", all inside parentheses; with no elements the
        // result is just the name followed by "()".
        return CollectionExtensions.joinToString(RangeUtils.until(0, descriptor.getElementsCount()), ", ",
                descriptor.getSerialName() + "(", ")", new LambdaDispatcher(1, descriptor), 24);
    }

    public static boolean hasChinaGoogleFeature(Context context) {
        // Called only for its side effect of filling watchFeatureCache; its result is ignored.
        isWatchDevice(context);
        if (chinaFeatureCache == null) {
            chinaFeatureCache = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
        }
        // Requires both the cached feature flag and API level 30 or newer; the SDK check runs on
        // every call and is not cached.
        return chinaFeatureCache.booleanValue() && Build.VERSION.SDK_INT >= 30;
    }

    @SideEffectFree
    public static boolean isWatchDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // The package manager is fetched on every call, but hasSystemFeature runs only while the
        // cache is still empty.
        if (watchFeatureCache == null) {
            watchFeatureCache = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
        }
        return watchFeatureCache.booleanValue();
    }

    public static final MutableStateRef collectAsState(ValueFlow flow, ComposerScope composer) {
        EmptyContext context = EmptyContext.INSTANCE;
        // The flow's current value seeds the state, so the state holds it before any collection
        // runs; collection uses the empty context.
        return collectAsStateWithInitial(flow, flow.getValue(), context, composer, 0, 0);
    }

    public static final Object executeInDatabase(Q9Database_Impl database, Callable callable, CoroutineContinuation continuation) {
        try {
            // Already inside a transaction on this database: run the callable directly.
            if (database.LYNLMAK() && database.getOpenHelper().getWritableDatabase().inTransaction()) {
                return callable.call();
            }
            TransactionElement transactionElement = continuation.getContext().get(TransactionElement.KEY);
            // Outside a transaction, the callable is wrapped as a block and run through
            // withContext on the database's transaction dispatcher, and withContext's return value
            // is passed straight back.
            return CoroutineBuilders.withContext(SharedHelpers.getTransactionDispatcher(database),
                    new CallableBlock(callable, null), continuation);
        } catch (Throwable thrown) {
            // On the direct path, exceptions thrown by the callable itself surface unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final DynamicLocal createLocalWithPolicy(ValueFactory defaultFactory, MutationPolicy policy) {
        ThreadLocalValue<UnitValue> unitLocal = SnapshotThreadLocals.UNIT_LOCAL;
        // Each call builds a fresh DynamicLocal; createLocal below does the same with no policy.
        return new DynamicLocal<>(defaultFactory, policy);
    }

    public static final DynamicLocal createLocal(ValueFactory defaultFactory) {
        ThreadLocalValue<UnitValue> unitLocal = SnapshotThreadLocals.UNIT_LOCAL;
        return new DynamicLocal<>(defaultFactory, null);
    }

    public static String describeZipEntries(String zipFilePath) {
        Intrinsics.checkNotNullParameter(zipFilePath, "zipFilePath");
        ArrayList<String> zipEntriesInfo = new ArrayList<>();
        String dexSuffix = new String(DEX_SUFFIX, TextCharsets.UTF_8);
        // Both reference values come from string resources and are parsed before the try block, so
        // a null or non-numeric value throws out of this method instead of being recorded in the
        // result.
        String expectedCount = StringResources.get(3523970);
        Intrinsics.checkNotNullExpressionValue(expectedCount, "get(...)");
        int parsedCount = Integer.parseInt(expectedCount);
        String expectedSize = StringResources.get(3521349);
        Intrinsics.checkNotNullExpressionValue(expectedSize, "get(...)");
        // The first element records the expected count and size, for example "f-3;1024,", and the
        // entry descriptions follow it.
        zipEntriesInfo.add("f-" + parsedCount + ";" + Long.parseLong(expectedSize) + ",");
        try {
            ZipFile zipFile = new ZipFile(zipFilePath);
            Enumeration names = zipFile.entries();
            Intrinsics.checkNotNullExpressionValue(names, "entries(...)");
            // Only entries accepted by the predicate built from the ".dex" suffix are described,
            // in the zip's own entry order.
            FilteredSequence entries = SequenceOps.filter(SequenceBuilders.asSequence(new EnumerationIterator(names)),
                    new PredicateDispatcher(2, dexSuffix));
            FilteredSequence.FilterIterator iterator = new FilteredSequence.FilterIterator(entries);
            while (iterator.hasNext()) {
                ZipEntry entry = (ZipEntry)iterator.next();
                // Each entry is written as name:size, and ZipEntry reports a size of -1 when it is
                // unknown.
                zipEntriesInfo.add(entry.getName() + ":" + entry.getSize());
            }
            zipFile.close();
        } catch (Exception e) {
            // On failure, the stack trace text is appended after the entries already listed, so
            // the method returns a diagnostic string instead of throwing.
            e.printStackTrace();
            Logger.recordException(e);
            StringWriter errors = new StringWriter();
            PrintWriter pw = new PrintWriter(errors);
            e.printStackTrace(pw);
            pw.flush();
            String stackTrace = errors.toString();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "toString(...)");
            zipEntriesInfo.add(stackTrace);
        }
        // All parts, including the header and any stack trace, are joined with ",".
        return CollectionExtensions.joinToString(zipEntriesInfo, ",", null, null, null, 62);
    }

    public static byte[] findDexEntryName(String zipFilePath) {
        Intrinsics.checkNotNullParameter(zipFilePath, "zipFilePath");
        String countText = StringResources.get(3523970);
        Intrinsics.checkNotNullExpressionValue(countText, "get(...)");
        // These values are parsed outside the try block as well, so bad resource text throws
        // before any zip work starts.
        int expectedCount = Integer.parseInt(countText);
        String sizeText = StringResources.get(3521349);
        Intrinsics.checkNotNullExpressionValue(sizeText, "get(...)");
        long expectedSize = Long.parseLong(sizeText);
        String dexSuffix = new String(DEX_SUFFIX, TextCharsets.UTF_8);
        ArrayList names = new ArrayList<>();
        ArrayList sizes = new ArrayList<>();
        // The default pick is index 1, the second matching entry, and it is kept unless the size
        // scan below finds a match.
        int selected = 1;
        try {
            ZipFile zipFile = new ZipFile(zipFilePath);
            Enumeration enumeration = zipFile.entries();
            Intrinsics.checkNotNullExpressionValue(enumeration, "entries(...)");
            FilteredSequence entries = SequenceOps.filter(SequenceBuilders.asSequence(new EnumerationIterator(enumeration)),
                    new LambdaDispatcher(2, dexSuffix));
            FilteredSequence.FilterIterator iterator = new FilteredSequence.FilterIterator(entries);
            while (iterator.hasNext()) {
                ZipEntry entry = (ZipEntry) iterator.next();
                String name = entry.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Names are kept as UTF-8 bytes to match the return type, and each size is stored
                // at the same index as its name.
                byte[] bytes = name.getBytes(TextCharsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                names.add(bytes);
                sizes.add(Long.valueOf(entry.getSize()));
            }
            // When the entry count differs, select the last entry whose size matches.
            if (expectedCount != names.size()) {
                Iterator sizeIterator = sizes.iterator();
                int index = 0;
                while (sizeIterator.hasNext()) {
                    Object size = sizeIterator.next();
                    int next = index + 1;
                    // index can be negative only after int overflow, which is reported before the
                    // value is used as a position.
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    // Later matches overwrite earlier ones, so with sizes [10, 20, 20] and
                    // expectedSize 20 the pick is index 2; with no match, the default stays.
                    if (((Number) size).longValue() == expectedSize) {
                        selected = index;
                    }
                    index = next;
                }
            }
            zipFile.close();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.recordException(e);
            // An error is rethrown only when the chosen index has no collected name; otherwise,
            // the names read before the failure are still used.
            if (selected >= names.size()) {
                throw sneakyThrow(e);
            }
        }
        Object result = names.get(selected);
        Intrinsics.checkNotNullExpressionValue(result, "get(...)");
        return (byte[]) result;
    }

    /**
     * Binary-searches the first [size] elements of the sorted [array] for [key].
     *
     * @return the index of the element if it was found, or the bitwise complement
     * of the index at which it would be inserted.
     */
    public static final int indexOfSortedInt(int size, int key, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int index = 0;
        // high starts at size - 1, so only the first size elements are searched; size 0 skips the
        // loop and returns ~0, which is -1.
        int high = size - 1;
        while (true) {
            if (index <= high) {
                // The unsigned shift halves the sum correctly even if index + high overflows int.
                int mid = (index + high) >>> 1;
                int midValue = array[mid];
                if (midValue < key) {
                    index = mid + 1;
                } else if (midValue > key) {
                    high = mid - 1;
                } else {
                    return mid;
                }
            } else {
                break;
            }
        }
        // When the key is absent, index is its insertion point. Example: array {1, 3, 5}, size 3
        // and key 4 narrow to index 2 and return ~2 = -3. With duplicate keys, any equal position
        // may be returned.
        return ~index;
    }

    /**
     * Binary-searches the first [size] elements of the sorted [array] for [key].
     *
     * @return the index of the element if it was found, or the bitwise complement
     * of the index at which it would be inserted.
     */
    public static final int indexOfSortedLong(long[] array, int size, long key) {
        Intrinsics.checkNotNullParameter(array, "array");
        int index = 0;
        // Same search as indexOfSortedInt but over longs; note that the parameter order here is
        // array, size, key.
        int high = size - 1;
        while (true) {
            if (index <= high) {
                int mid = (index + high) >>> 1;
                long midValue = array[mid];
                if (midValue < key) {
                    index = mid + 1;
                } else if (midValue > key) {
                    high = mid - 1;
                } else {
                    return mid;
                }
            } else {
                break;
            }
        }
        return ~index;
    }

    public static Modifier withChildSemantics(Modifier modifier) {
        // Appends a ChildSemanticsNodeElement built with EmptySemanticsBlock.INSTANCE to the end
        // of the given modifier chain.
        return modifier.then(new ChildSemanticsNodeElement(EmptySemanticsBlock.INSTANCE));
    }

    @Override
    public Object get() {
        // Every call asks the holder's supplier again, so values are read fresh; types 22 to 25
        // read feature or config values, and any other type falls through to the service flag.
        switch (type) {
            case 22:
                return ((FeatureFlags) FeatureFlagsHolder.SUPPLIER.get()).getEnabledFlag();
            case 23:
                return ((ConfigFlags) ConfigFlagsHolder.SUPPLIER.get()).getPrimaryValue();
            case 24:
                return ((ConfigFlags) ConfigFlagsHolder.SUPPLIER.get()).getSecondaryValue();
            case 25:
                // The limit is cast to int before boxing, so this branch returns an Integer.
                return (int) ((ConfigFlags) ConfigFlagsHolder.SUPPLIER.get()).getLimit();
            default:
                return ((ServiceFlags) ServiceFlagsHolder.SUPPLIER.get()).getValue();
        }
    }

    /**
     * Creates an IllegalArgumentException with a message indicating an invalid index.
     *
     * @param name The name or identifier of the object being created.
     * @param index The number of valid indices; the message names index - 1 as the upper bound.
     * @return An IllegalArgumentException with a descriptive message.
     */
    public static final IllegalArgumentException indexOutOfBounds(String name, int index) {
        // Example: name "Foo" and index 3 give a message saying the index must be between 0 and 2;
        // the exception is returned, not thrown, so callers must throw it themselves.
        return new IllegalArgumentException("Attempted to create a " + name + " with an invalid index. Please use an index that is between 0 and " + (index - 1) + " and try again.");
    }

    public static final String escapeIdentifier(IdentifierName identifier) {
        Intrinsics.checkNotNullParameter((Object)identifier,
        "<this>");
        var name = identifier.asString();
        Intrinsics.checkNotNullExpressionValue((Object) name, "asString(...)");
        // Keywords are always quoted; other names are quoted when any character is not a letter,
        // digit or underscore, or when the first code point cannot start a Java identifier.
        if (!RenderingKeywords.KEYWORDS.contains(name)) {
            for (var i = 0; i < name.length(); ++i) {
                var c = name.charAt(i);
                // Example: "my-name" fails here because of the hyphen and is returned wrapped in
                // backticks.
                if (!Character.isLetterOrDigit(c) && c != '_') {
                    name = identifier.asString();
                    Intrinsics.checkNotNullExpressionValue((Object)name, "asString(...)");
                    return '`' + name + '`';
                }
            }
            // Names that start with a digit, such as "1st", pass the loop above but are wrapped
            // here.
            if (name.length() == 0 || !Character.isJavaIdentifierStart(name.codePointAt(0))) {
                name = identifier.asString();
                Intrinsics.checkNotNullExpressionValue((Object)name, "asString(...)");
                return '`' + name + '`';
            }
            name = identifier.asString();
            Intrinsics.checkNotNullExpressionValue((Object)name, "asString(...)");
            return name;
        }
        name = identifier.asString();
        Intrinsics.checkNotNullExpressionValue((Object)name, "asString(...)");
        return '`' + name + '`';
    }

    public static final String joinIdentifiers(List<? extends IdentifierName> identifiers) {
        StringBuilder theList = new StringBuilder();

        // Each name is escaped on its own and dots go only between names, so an empty list gives
        // an empty string.
        for (IdentifierName identifier : (Iterable<IdentifierName>) identifiers) {
            if (theList.length() > 0) {
                theList.append(".");
            }
            theList.append(GeneralUtils.escapeIdentifier(identifier));
        }
        return theList.toString();
    }

    public static final String getParentDataId(MeasurableElement measurable) {
        Object parentData = measurable.getParentData();
        IdentifiedParentData identified;
        // Parent data of any other type, or no parent data, gives null instead of a cast error.
        if (parentData instanceof IdentifiedParentData) {
            identified = (IdentifiedParentData) parentData;
        } else {
            identified = null;
        }
        if (identified != null) {
            return identified.getId();
        }
        return null;
    }

    public static final String getAnyId(MeasurableElement measurable) {
        // The id from UNZSMEU.UNZSMEU takes precedence; the parent data id is only the fallback.
        Object id = androidx.compose.ui.layout.UNZSMEU.UNZSMEU(measurable);
        if (id == null) {
            id = getParentDataId(measurable);
        }
        if (id != null) {
            String text = id.toString();
            if (text != null) {
                return text;
            }
        }
        // When no id is found, or its toString is null, the literal text "null" is returned, never
        // a null reference.
        return "null";
    }

    public static final String foldRenderedPair(String lowerRendered, String lowerPrefix, String upperRendered,
            String upperPrefix, String foldedPrefix) {
        Intrinsics.checkNotNullParameter(lowerRendered, "lowerRendered");
        Intrinsics.checkNotNullParameter(lowerPrefix, "lowerPrefix");
        Intrinsics.checkNotNullParameter(upperRendered, "upperRendered");
        Intrinsics.checkNotNullParameter(upperPrefix, "upperPrefix");
        Intrinsics.checkNotNullParameter(foldedPrefix, "foldedPrefix");
        // Both prefix checks are case-sensitive; if either fails, the pair is not folded and null
        // is returned.
        if (StringExtensions.startsWith(lowerRendered, lowerPrefix, false)
                && StringExtensions.startsWith(upperRendered, upperPrefix, false)) {
            String lowerRest = lowerRendered.substring(lowerPrefix.length());
            Intrinsics.checkNotNullExpressionValue(lowerRest, "substring(...)");
            String upperRest = upperRendered.substring(upperPrefix.length());
            Intrinsics.checkNotNullExpressionValue(upperRest, "substring(...)");
            // Example: lowerPrefix "Mutable", upperPrefix "" and foldedPrefix "(Mutable)" applied
            // to "MutableList<A>" and "List<A>" leave equal rests "List<A>" and yield
            // "(Mutable)List<A>".
            String folded = foldedPrefix.concat(lowerRest);
            if (lowerRest.equals(upperRest)) {
                return folded;
            }
            // Forms that differ only in nullability are marked with "!".
            if (matchesOptionalSuffix(lowerRest, upperRest)) {
                return folded + "!";
            }
        }
        // Rests that differ by more than nullability markers also give null.
        return null;
    }

    /**
     * Returns the current thread's [ObjectVector] if one exists, otherwise creates and installs a
     * new [ObjectVector].
     */
    public static final ObjectVector getObserverStack() {
        ThreadLocalValue local = SnapshotThreadLocals.OBSERVERS_LOCAL;
        // The stack lives in a thread-local, so each thread lazily gets its own and never sees
        // another thread's observers.
        ObjectVector<StateObserver> stack = (ObjectVector<StateObserver>) local.get();
        if (stack == null) {
            stack = new ObjectVector<>(new StateObserver[0]);
            local.set(stack);
        }
        return stack;
    }

    /**
     *      * 将16进制字符串转换为byte数组
     *      * @param str
     *      * @return byte[]
     *      
     */
    public static byte[] hexToBytes(String str) {

        String hexString = str;

        // Null or empty input gives an empty array without logging.
        if (TextUtils.isEmpty(hexString)) {
            byte[] emptyBytes = new byte[0];
            return emptyBytes;
        }

        try {
            // Upper-casing with the English locale maps letters a-f to A-F regardless of the
            // device locale.
            hexString = str.toUpperCase(Locale.ENGLISH);

        } catch (Throwable th) {
            byte[] emptyBytes = new byte[0];
            StringBuilder sb = new StringBuilder();
            sb.append("hex string toUpperCase exception : ");
            sb.append(th.getMessage());
            SharedHelpers.logWarning("HexUtil", sb.toString());
            return emptyBytes;
        }

        // Integer division drops the final character of an odd-length string, so "ABC" decodes
        // only "AB".
        int length = hexString.length() / 2;

        byte[] byteArray = new byte[length];

        try {
            byte[] bytes = hexString.getBytes("UTF-8");
            int i = 0;
            while (i < length) {
                int i2 = i * 2;
                // Each character is decoded on its own as a hex digit; the first is shifted left
                // by 4 and combined by XOR, which equals OR here because the bits do not overlap.
                // Example: "1A" gives 1 << 4 ^ 10 = 26, and "FF" gives 255, stored as byte -1.
                byteArray[i] = (byte) (((Byte.decode("0x" + new String(new byte[]{bytes[i2]}, "UTF-8")).byteValue()) << 4) ^ Byte.decode("0x" + new String(new byte[]{bytes[i2 + 1]}, "UTF-8")).byteValue());
                i++;
            }
            return byteArray;
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            byte[] emptyBytes = new byte[0];

            StringBuilder sb2 = new StringBuilder();
            sb2.append("hex string 2 byte array exception : ");
            sb2.append(e.getMessage());
            SharedHelpers.logWarning("HexUtil", sb2.toString());
            return emptyBytes;
        }
    }

    public static final OnIgnoreNullEvent createTagTypeArgumentTableValue(ValueFactory block) {
        BlockEmitter initializer = new BlockEmitter(block, null);
        // The block is wrapped in a BlockEmitter, with null as the second argument, before it is
        // handed to OnIgnoreNullEvent.
        return new OnIgnoreNullEvent<>(initializer);
    }

    public static final int hashCodeImpl(TypeDescriptor descriptor, TypeDescriptor[] typeParams) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(typeParams, "typeParams");
        // The hash combines serial name, type parameters, element names and element kinds, each
        // folded with the factor 31, so descriptors that agree on all four hash alike.
        int result = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParams);
        int remaining = descriptor.getElementsCount();
        int namesHash = 1;
        while (remaining > 0) {
            int count = descriptor.getElementsCount();
            int next = remaining - 1;
            // count - remaining walks the indices upward: with 2 elements, remaining goes 2, 1 and
            // the indices read are 0, 1.
            TypeDescriptor element = descriptor.getElementDescriptor(count - remaining);
            String name = element.getSerialName();
            // A null name adds 0 to the running hash instead of throwing.
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
            remaining = next;
        }
        int kindsRemaining = descriptor.getElementsCount();
        int kindsHash = 1;
        while (kindsRemaining > 0) {
            int count = descriptor.getElementsCount();
            int next = kindsRemaining - 1;
            DescriptorKind kind = descriptor.getElementDescriptor(count - kindsRemaining).getKind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
            kindsRemaining = next;
        }
        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    public static final Object readValue(ValueGetter getter, PropertyRef p) {
        Intrinsics.checkNotNullParameter(getter, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        // p is only null-checked; the value always comes from the getter.
        return getter.invoke();
    }

    public static final MutableStateRef collectAsStateWithInitial(DataFlow flow, Object initial, ExecutionContext context,
            ComposerScope composer, int changed, int defaults) {
        // When defaults has the 2 bit set, the caller omitted context, so the empty context is
        // substituted.
        if ((defaults & 2) != 0) {
            context = EmptyContext.INSTANCE;
        }
        // The non-short-circuit | runs changed() for both inputs on every pass rather than
        // stopping at the first true result.
        boolean inputsChanged = composer.changed(context) | composer.changed(flow);
        Object collectBlock = composer.rememberedValue();
        ComposerScope.Companion.Empty empty = ComposerScope.Companion.EMPTY;
        // The collector block is rebuilt when context or flow changed, or on the first
        // composition.
        if (inputsChanged || collectBlock == empty) {
            collectBlock = new CollectFlowBlock(context, flow, null);
            composer.updateRememberedValue(collectBlock);
        }
        SuspendBlock collector = (SuspendBlock) collectBlock;
        Object stateValue = composer.rememberedValue();
        // The state is created once with initial and kept across recompositions, so switching to a
        // new flow does not reset it to a new initial value.
        if (stateValue == empty) {
            stateValue = createMutableState(initial, Logger.DEFAULT_POLICY);
            composer.updateRememberedValue(stateValue);
        }
        MutableStateRef state = (MutableStateRef) stateValue;
        boolean collectorChanged = composer.changed(collector);
        Object produceBlock = composer.rememberedValue();
        // The producer is rebuilt only when the collector instance changed, and it always writes
        // into the same remembered state.
        if (collectorChanged || produceBlock == empty) {
            produceBlock = new ProduceStateBlock(collector, state, null);
            composer.updateRememberedValue(produceBlock);
        }
        // flow and context are passed as the effect's keys along with the producer block.
        EffectLauncher.launchedEffect(flow, context, (SuspendBlock) produceBlock, composer);
        return state;
    }

    public static final MutableStateRef rememberUpdatedState(Object value, ComposerScope composer) {
        Object stateValue = composer.rememberedValue();
        if (stateValue == ComposerScope.Companion.EMPTY) {
            stateValue = createMutableState(value, Logger.DEFAULT_POLICY);
            composer.updateRememberedValue(stateValue);
        }
        MutableStateRef state = (MutableStateRef) stateValue;
        // Writing the value on every call keeps the remembered state equal to the latest argument
        // while the state object stays the same.
        state.setValue(value);
        return state;
    }

    public static String md5Hex(InputStream stream) throws IOException {
        MessageDigest digest;
        try {
            // Returns null only when the platform lacks MD5; read errors still propagate as
            // IOException.
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        byte[] buffer = new byte[8192];
        int i;
        while (true) {
            // The stream is read in 8 KB chunks until read returns 0 or less; the method does not
            // close it, so the caller keeps ownership.
            int read = stream.read(buffer);
            // i is reset on each pass, so it is 0 when the loop exits and the hex loop below
            // starts at the first digest byte.
            i = 0;
            if (read <= 0) {
                break;
            }
            digest.update(buffer, 0, read);
        }
        byte[] hash = digest.digest();
        StringBuilder builder = new StringBuilder();
        for (; i < hash.length; i++) {
            // Each byte prints as two lowercase hex digits, negative bytes included, so the
            // 16-byte digest gives a 32-character string.
            builder.append(String.format("%1$02x", Byte.valueOf(hash[i])));
        }
        return builder.toString();
    }

    public static final ArrayList collectFilteredKeys(Map source, KeyPredicate predicate) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        LinkedHashMap filtered = new LinkedHashMap<>();

        // The first pass keeps entries whose value has both BMLKVLJ and EGHVABX false; a null
        // value fails checkNotNull and throws.
        for (Map.Entry element : (Set<Map.Entry>) source.entrySet()) {

            androidx.navigation.BMLKVLJ entry = (androidx.navigation.BMLKVLJ) element.getValue();

            Boolean through = entry != null ? entry.BMLKVLJ : null;

            Intrinsics.checkNotNull(through);

            if (!through && !entry.EGHVABX) {
                filtered.put(element.getKey(), element.getValue());
            }
        }

        // The LinkedHashMap keeps the source's iteration order, so the result keys follow it; each
        // key is cast to String, so a non-String key fails with ClassCastException.
        Iterable keys = (Iterable) filtered.keySet();
        ArrayList result = new ArrayList<>();

        for (Object key : keys) {
            String name = (String) key;
            // The predicate's result is unboxed, so it must return a non-null Boolean.
            if ((Boolean) predicate.invoke(name)) {
                result.add(key);
            }
        }

        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables pass without a throws clause. The method
        // never returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
