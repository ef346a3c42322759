/*
 * Loads the pasal records bundled as a raw JSON resource and turns them into PasalEntity objects.
 * The stream is read whole into one string, Moshi parses it into a list of PasalPrebuild, and
 * PrebuildPasalMapper converts each element in order.
 */
package com.telsavia.kitabhukum.common.database.prebuild;

import android.content.Context;

import com.telsavia.kitabhukum.R;
import com.telsavia.kitabhukum.common.database.entity.PasalEntity;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class DataGenerator {

    public static List<PasalEntity> getData(Context context) throws IOException {
        InputStream inputStream = context.getResources().openRawResource(R.raw.kuhp);

        String jsonString = IOUtils.toString(inputStream);
        IOUtils.closeQuietly(inputStream);

        Moshi moshi = new Moshi.Builder().build();

        // The parameterized List type lets Moshi pick an adapter for the element class. A JSON
        // null literal yields a null list, which makes the mapper throw.
        Type type = Types.newParameterizedType(List.class, PasalPrebuild.class);
        List<PasalPrebuild> prebuilds = moshi.<List<PasalPrebuild>>adapter(type).fromJson(jsonString);

        return new PrebuildPasalMapper().to(prebuilds);
    }
}
