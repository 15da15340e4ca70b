/*
 * Checks by reflection that the ads package's R mirrors the app's R: both must declare the same
 * nested type and field names, and every field must hold the same value, with int arrays compared
 * element by element.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class RTest {

    @Test
    public void sameTypesNamesAndIdsAsTheAppsR() throws Exception {
        Map<String, Field> app = table(com.solrolia.hamtruyenandroid.R.class);
        Map<String, Field> ads = table(R.class);
        // Comparing the key sets first means every key from ads exists in app, so the later
        // app.get cannot return null.
        assertEquals(app.keySet(), ads.keySet());
        for (Map.Entry<String, Field> entry : ads.entrySet()) {
            Object ours = entry.getValue().get(null);
            Object theirs = app.get(entry.getKey()).get(null);
            if (ours instanceof int[]) {
                assertArrayEquals(entry.getKey(), (int[]) theirs, (int[]) ours);
            } else {
                assertEquals(entry.getKey(), theirs, ours);
            }
        }
    }

    /**
     * Keys join the nested class and field names, as "layout.main". The TreeMap keeps them sorted,
     * so a key-set mismatch is reported in a stable order.
     */
    private static Map<String, Field> table(Class<?> r) {
        Map<String, Field> fields = new TreeMap<>();
        for (Class<?> type : r.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                fields.put(type.getSimpleName() + "." + field.getName(), field);
            }
        }
        return fields;
    }
}
