/*
 * Hands out the next job scheduler id from the counter stored under next_job_scheduler_id in the
 * WorkDatabase preferences, then stores the successor. Returned ids lie in the range 0 to maxId. A
 * stored value outside that range resets the counter, so this call returns 0 and the next call
 * gets 1.
 */
package app.navigation;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class JobIdAllocator implements Callable {
   public final int maxId;
   public final JobSchedulerOwner owner;

   public JobIdAllocator(JobSchedulerOwner owner, int maxId) {
      this.owner = owner;
      this.maxId = maxId;
   }

   @Override
   public final Object call() {
      WorkDatabase database = (WorkDatabase)this.owner.database;
      int result = 0;
      Long storedId = database.preferenceDao().getLongValue("next_job_scheduler_id");
      // A missing preference starts the sequence at 0.
      int id = 0;
      if (storedId != null) {
         // The stored long is narrowed to int.
         id = (int)storedId.longValue();
      }

      // The stored id wraps back to 0 after Integer.MAX_VALUE.
      int nextId;
      if (id == Integer.MAX_VALUE) {
         nextId = 0;
      } else {
         nextId = id + 1;
      }

      database.preferenceDao().insertPreference(new PreferenceEntry("next_job_scheduler_id", (long)nextId));
      // Example with maxId 10 and a stored value of 11: the successor 12 is written first, then
      // overwritten with 1, and 0 is returned.
      if (id >= 0 && id <= this.maxId) {
         result = id;
      } else {
         // Out of range: restart the sequence and hand out 0.
         ((WorkDatabase)this.owner.database).preferenceDao().insertPreference(new PreferenceEntry("next_job_scheduler_id", (long)1));
      }

      return result;
   }
}
