/*
 * Holder of a start time, end time, active flag and SnapshotState, all final and set once in the
 * constructor.
 */
package app.navigation;

public final class SnapshotInfo {

   public final long startTime;
   public final SnapshotState state;
   public final long endTime;

   public final boolean active;

   public SnapshotInfo(long startTime, long endTime, boolean active, SnapshotState state) {
      this.startTime = startTime;
      this.endTime = endTime;
      this.active = active;
      this.state = state;
   }

}
