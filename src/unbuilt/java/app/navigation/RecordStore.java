/*
 * Declares a closable store of records, with bulk update and delete, lookups and expiry keyed by a
 * context, channel inserts and a count.
 */
package app.navigation;

import java.io.Closeable;

public interface RecordStore extends Closeable {
    void updateAll(Iterable<StoredRecord> list);
    Iterable findAll(RecordContext context);
    void setExpiry(long j, RecordContext context);
    RecordHandle obtainHandle(RecordContext context, RecordPayload payload);
    long insertOne(RecordChannel channel);
    int count();
    boolean exists(RecordContext context);
    Iterable<RecordChannel> listAll();
    void deleteAll(Iterable<StoredRecord> list);
}
