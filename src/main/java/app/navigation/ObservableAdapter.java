/*
 * Abstract data source that reports its count and emptiness, with a DataSetObservable for change
 * notifications.
 */
package app.navigation;

import android.database.DataSetObservable;

public abstract class ObservableAdapter {
    public abstract boolean isEmpty();

    public abstract int getCount();

    public final DataSetObservable dataSetObservable = new DataSetObservable();

}
