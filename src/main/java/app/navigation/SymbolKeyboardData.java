/*
 * Supplies a paged symbol keyboard. The constructor loads four page sets in parallel, each into
 * its own RecentEmojiStore. The integer currentState then decides which set, labels, icons and
 * page count the other methods return. setPageMode drives that state: its first call commits the
 * starting mode held in selectedMode, and later calls toggle or set it. The grid size is fixed at
 * 3 rows by 6 columns, and the per-index lookups read parallel arrays in SymbolTables.
 */
package app.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

public final class SymbolKeyboardData implements KeyboardData {

    public final Context context;

    /**
     * Holds 0 or 50 after construction, -3 after the first setPageMode call, and -2 once the first
     * toggle has happened.
     */
    public int selectedMode;

    // -1, 0, 1 and 50 select which page set is shown
    public int currentState;

    /**
     * Pages returned while currentState is 0.
     */
    public final RecentEmojiStore symbolChinPages;

    /**
     * Pages returned while currentState is 50.
     */
    public final RecentEmojiStore symbolEngPages;

    /**
     * Pages returned while currentState is 1.
     */
    public final RecentEmojiStore symbolOtherPages;

    /**
     * Pages returned for state -1 and for any state not otherwise mapped.
     */
    public final RecentEmojiStore symbolPages;

    public SymbolKeyboardData(SharedPreferences sharedPreferences, Context context, int i) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");

        // Assigned before the loading blocks because getRowCount and getColumnCount read resources
        // through this context.
        this.context = context;

        this.selectedMode = i;
        // Any argument other than 0 is treated as 50, so the state always starts at 0 or 50; for
        // example, 7 gives selectedMode 50 and currentState 50.
        if (selectedMode == 0) {
            selectedMode = 0;
            this.currentState = 0;
        } else {
            selectedMode = 50;
            this.currentState = 50;
        }

        {
            final Context ctx = this.context;
            final Resources res = ctx.getResources();
            final int[] pageIds = SymbolPageSources.pageIds;
            // Every loader is submitted before any result is awaited, so the pages load
            // concurrently on a pool of up to four threads.
            final ExecutorService executor = Executors.newFixedThreadPool(4);
            final List<List<Object>> results = new ArrayList<>();
            final Future<List<Object>>[] futures = new Future[3];

            for (int i2 = 0; i2 < 3; i2++) {
                final int pageId = SymbolPageSources.pageIds[i2];
                final SymbolPageSources.PageLoader loader = new SymbolPageSources.PageLoader(pageId, res);
                futures[i2] = executor.submit(loader);
            }

            // Results are collected in submission order, which keeps the pages in order; a loader
            // that fails is logged and skipped, so results can hold fewer than three pages.
            for (int i2 = 0; i2 < futures.length; i2++) {
                try {
                    final List<Object> result = futures[i2].get();
                    results.add(result);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    ErrorReporter.logException(e);
                }
            }
            // Called once every future has been awaited, so the pool takes no new work and can
            // release its threads.
            executor.shutdown();

            final int noOfRow = getRowCount();
            final int noOfColumn = getColumnCount();
            final int[] layoutTypePerPage = SymbolTables.symbolPageTypes;

            // Only this set passes true as the eighth argument; the other three sets pass false,
            // and each set is stored under its own key string.
            this.symbolPages = new RecentEmojiStore(results, noOfRow, noOfColumn, sharedPreferences, false, "symbol", layoutTypePerPage, true, false, true, this.context);
        }
        {
            final Context ctx = this.context;
            final Resources res = ctx.getResources();
            final int[] pageIds = ChinPageSources.pageIds;
            final ExecutorService executor = Executors.newFixedThreadPool(4);
            final List<List<Object>> results = new ArrayList<>();
            // Two pages, matching the count that getPageCount reports for state 0.
            final Future<List<Object>>[] futures = new Future[2];

            for (int i2 = 0; i2 < 2; i2++) {
                final int pageId = ChinPageSources.pageIds[i2];
                final ChinPageSources.PageLoader loader = new ChinPageSources.PageLoader(pageId, res);
                futures[i2] = executor.submit(loader);
            }

            for (int i2 = 0; i2 < futures.length; i2++) {
                try {
                    final List<Object> result = futures[i2].get();
                    results.add(result);
                } catch (ExecutionException | InterruptedException e) {
                    // A failure here is only printed; unlike the symbol block, it is not passed to
                    // ErrorReporter.
                    e.printStackTrace();
                }
            }
            executor.shutdown();

            final int noOfRow = getRowCount();
            final int noOfColumn = getColumnCount();
            final int[] layoutTypePerPage = SymbolTables.chinPageTypes;

            this.symbolChinPages = new RecentEmojiStore(results, noOfRow, noOfColumn, sharedPreferences, false, "symbol_chin", layoutTypePerPage, false, false, true, this.context);
        }
        {
            final Context ctx = this.context;
            final Resources res = ctx.getResources();
            final int[] pageIds = EngPageSources.pageIds;
            final ExecutorService executor = Executors.newFixedThreadPool(4);
            final List<List<Object>> results = new ArrayList<>();
            // One page, matching the count that getPageCount reports for state 50.
            final Future<List<Object>>[] futures = new Future[1];

            for (int i2 = 0; i2 < 1; i2++) {
                final int pageId = EngPageSources.pageIds[i2];
                final EngPageSources.PageLoader loader = new EngPageSources.PageLoader(pageId, res);
                futures[i2] = executor.submit(loader);
            }

            for (int i2 = 0; i2 < futures.length; i2++) {
                try {
                    final List<Object> result = futures[i2].get();
                    results.add(result);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
            executor.shutdown();

            final int noOfRow = getRowCount();
            final int noOfColumn = getColumnCount();
            final int[] layoutTypePerPage = SymbolTables.engPageTypes;

            this.symbolEngPages = new RecentEmojiStore(results, noOfRow, noOfColumn, sharedPreferences, false, "symbol_eng", layoutTypePerPage, false, false, true, this.context);
        }
        {
            final Context ctx = this.context;
            final Resources res = ctx.getResources();
            final int[] pageIds = OtherPageSources.pageIds;
            final ExecutorService executor = Executors.newFixedThreadPool(4);
            final List<List<Object>> results = new ArrayList<>();
            // Three pages, matching the count that getPageCount reports for state 1.
            final Future<List<Object>>[] futures = new Future[3];

            for (int i2 = 0; i2 < 3; i2++) {
                final int pageId = OtherPageSources.pageIds[i2];
                final OtherPageSources.PageLoader loader = new OtherPageSources.PageLoader(pageId, res);
                futures[i2] = executor.submit(loader);
            }

            for (int i2 = 0; i2 < futures.length; i2++) {
                try {
                    final List<Object> result = futures[i2].get();
                    results.add(result);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
            executor.shutdown();

            final int noOfRow = getRowCount();
            final int noOfColumn = getColumnCount();
            final int[] layoutTypePerPage = SymbolTables.otherPageTypes;

            this.symbolOtherPages = new RecentEmojiStore(results, noOfRow, noOfColumn, sharedPreferences, false, "symbol_other", layoutTypePerPage, false, false, true, this.context);
        }
    }

    @Override
    public final RecentEmojiStore getPages() {
        // State -1 maps to symbolPages, 0 to symbolChinPages, 50 to symbolEngPages and 1 to
        // symbolOtherPages; any other value falls back to symbolPages.
        if (this.currentState == -1) {
            return this.symbolPages;
        } else if (isSymbolState()) {
            return this.symbolChinPages;
        } else if (isNumberState()) {
            return this.symbolEngPages;
        } else if (this.currentState == 1) {
            return this.symbolOtherPages;
        } else {
            return this.symbolPages;
        }
    }

    @Override
    public final int getKeyCode(int i) {
        String[] strArr = SymbolTables.labels;
        // i must be a valid index into keyCodes, otherwise an ArrayIndexOutOfBoundsException is
        // thrown.
        return SymbolTables.keyCodes[i];
    }

    // The first call commits the initial mode; later calls toggle or set the state.
    @Override
    public final int setPageMode(int i) {
        // After the first call selectedMode is -2 or -3, so this branch handles every later call.
        if (this.selectedMode == -2 || this.selectedMode == -3) {
            // An argument of 0 toggles between states 0 and 50; any state other than 0, such as 1
            // or -1, goes to 0.
            if (i == 0) {
                if (this.selectedMode == -3) {
                    this.selectedMode = -2;
                }
                if (this.currentState == 0) {
                    currentState = 50;
                } else {
                    currentState = 0;
                }
                return 0;
            } else if (i == -60) {
                return -27;
            } else {
                // Any other value becomes the state as given; for example, setPageMode(1) makes
                // getPages return symbolOtherPages and returns 1.
                currentState = i;
                return i;
            }
        }

        // On the first call, whatever i is, the state is reset to the normalized starting mode and
        // selectedMode becomes -3 so that later calls take the branch above. Trace: built with 0,
        // the first call gives state 0; the next setPageMode(0) gives state 50 with selectedMode
        // -2.
        if (this.selectedMode == 0) {
            this.currentState = 0;
        } else if (this.selectedMode == 50) {
            this.currentState = 50;
        }
        this.selectedMode = -3;

        return 0;
    }

    @Override
    public final Integer getIconRes(int i) {
        // Icons exist only in states 0 and 50; every other state returns null.
        if (isSymbolState()) {
            String[] strArr = SymbolTables.labels;
            return SymbolTables.symbolIcons[i];
        } else if (isNumberState()) {
            String[] strArr2 = SymbolTables.labels;
            return SymbolTables.numberIcons[i];
        }
        return null;
    }

    @Override
    public final Integer getIconResForState(int i) {
        // State 1 uses alternateIcons; every other state, -1 included, uses normalIcons.
        if (this.currentState == -1) {
            return SymbolTables.normalIcons[i];
        } else if (this.currentState == 1) {
            return SymbolTables.alternateIcons[i];
        } else {
            return SymbolTables.normalIcons[i];
        }
    }

    @Override
    public final int getColumnCount() {
        String[] strArr = SymbolTables.labels;
        Resources res = this.context.getResources();
        // Fails with NullPointerException if getResources returns null; otherwise 6 is returned
        // whatever the resources hold.
        Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
        return 6;
    }

    @Override
    public final boolean isCompact() {
        return false;
    }

    public final boolean isNumberState() {
        return this.currentState == 50;
    }

    @Override
    public final String getLabel(int i) {
        return null;
    }

    @Override
    public final String getLabelText(int i) {
        // Uses the same state mapping as getPages to choose the label array.
        if (this.currentState == -1) {
            return SymbolTables.labels[i];
        } else if (isSymbolState()) {
            return SymbolTables.symbolStateLabels[i];
        } else if (isNumberState()) {
            return SymbolTables.numberStateLabels[i];
        } else if (this.currentState == 1) {
            return SymbolTables.alternateLabels[i];
        } else {
            return SymbolTables.labels[i];
        }
    }

    @Override
    public final boolean isPaged() {
        return true;
    }

    @Override
    public final boolean isAlternateState() {
        // True exactly in states 0 and 50.
        if (isSymbolState()) {
            return true;
        }
        return isNumberState();
    }

    @Override
    public final int getLayoutType() {
        String[] strArr = SymbolTables.labels;
        String[] strArr2 = SymbolTables.labels;
        return 2;
    }

    public final boolean isSymbolState() {
        return this.currentState == 0;
    }

    @Override
    public final int getPageCount() {
        // Counts per state: -1 and unmapped states give 6, state 0 gives 2, state 50 gives 1 and
        // state 1 gives 3.
        if (currentState == -1) {
            String[] strArr = SymbolTables.labels;
            return 6;
        } else if (isSymbolState()) {
            String[] strArr2 = SymbolTables.labels;
            return 2;
        } else if (isNumberState()) {
            String[] strArr3 = SymbolTables.labels;
            return 1;
        } else if (currentState == 1) {
            String[] strArr4 = SymbolTables.labels;
            return 3;
        }
        String[] strArr5 = SymbolTables.labels;
        return 6;
    }

    @Override
    public final int getRowCount() {
        String[] strArr = SymbolTables.labels;
        Resources res = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
        // Fixed at 3, after the same resources null check as getColumnCount.
        return 3;
    }

    @Override
    public final String getDisplayText(int i) {
        String[] strArr = SymbolTables.labels;
        // i must be within the bounds of displayTexts.
        return SymbolTables.displayTexts[i];
    }

    @Override
    public final String toString() {
        return " noOfRow : " + getRowCount() + " NoOfColoumn : " + getColumnCount();
    }
}
