/*
 * Holds a Double as record-based state: the value lives in a DoubleStateRecord reached through
 * firstStateRecord, and toString reads it through readable().
 */
package app.navigation

open class MutableDoubleStateImpl : DoubleStateObject, DoubleStateHolder<Double>, BaseState() {

    lateinit var first: DoubleStateRecord

    override val policy: SnapshotPolicy<Double>
        get() = ErrorReporter.stateCompleted

    override var firstStateRecord: StateRecord
        get() = first
        set(value) {
            first = value as DoubleStateRecord
        }

    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord
    ): StateRecord? {
        // Conflicting writes merge only when both sides hold equal values, returning current;
        // otherwise null rejects the merge. NaN never equals itself, so NaN writes never merge.
        return if ((current as DoubleStateRecord).value == (applied as DoubleStateRecord).value) current
        else null
    }

    override fun toString(): String {
        return "MutableDoubleState(value=" + readable(first).value + ")@" + hashCode()
    }

    class DoubleStateRecord(var value: Double) : StateRecord() {
        override fun assign(value: StateRecord) {
            this.value = (value as DoubleStateRecord).value
        }

        override fun create(): StateRecord = DoubleStateRecord(this.value)
    }
}
