/*
 * Worker that writes the byte array given under the input key "data" to the file named by the
 * input key "path", replacing any earlier contents; when no bytes are supplied nothing is written,
 * yet success is still reported.
 */
package com.galtelio;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;

import kotlin.io.FilesKt;

public final class WriteFile extends Worker {
    @Override
    public Result doWork() {

        Data inputData = getInputData();
        byte[] data = inputData.getByteArray("data");
        String path = inputData.getString("path");

        File file = new File(path);
        if(data != null){
            FilesKt.writeBytes(file, data);
        }
        return Result.success();
    }
    public WriteFile(Context context, WorkerParameters params) {
        super(context, params);
    }
}
