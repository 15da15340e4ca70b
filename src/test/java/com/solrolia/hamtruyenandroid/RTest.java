/*
 * Checks the app's R by reflection. Every nested type except styleable must hold distinct static
 * final int fields whose top byte is 0x7f and whose upper 16 bits form one block per type, and no
 * two types may share a block. The set of type names is fixed. Every slot of each styleable array
 * must be named by an index constant that points at the matching attribute.
 */
package com.solrolia.hamtruyenandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeGivesDistinctConstantIdsInItsOwnBlock() throws Exception {
        Set<String> types = new HashSet<>();
        Set<Integer> blocks = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            types.add(type.getSimpleName());
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> ids = new HashSet<>();
            // A type with no fields leaves block null, and blocks.add(null) succeeds once, so only
            // a second empty type would fail.
            Integer block = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int mods = field.getModifiers();
                assertTrue(name, Modifier.isStatic(mods) && Modifier.isFinal(mods) && field.getType() == int.class);
                int id = field.getInt(null);
                assertTrue("duplicate id " + name, ids.add(id));
                // With id 0x7f030001, id >>> 24 is 0x7f and id >>> 16 is 0x7f03, the block that
                // every later field of the type must match.
                assertEquals(name, 0x7f, id >>> 24);
                if (block == null) {
                    block = id >>> 16;
                }
                assertEquals(name, (int) block, id >>> 16);
            }
            assertTrue("block shared by two types: " + type.getSimpleName(), blocks.add(block));
        }
        // styleable was added to types before the skip, so it still counts here.
        assertEquals(new HashSet<>(Arrays.asList("anim", "attr", "color", "dimen", "drawable", "id",
                "integer", "layout", "menu", "string", "style", "styleable")), types);
    }

    @Test
    public void styleableIndexesPointAtTheirAttributes() throws Exception {
        for (Field array : R.styleable.class.getDeclaredFields()) {
            if (array.getType() != int[].class) {
                continue;
            }
            int[] attrs = (int[]) array.get(null);
            boolean[] named = new boolean[attrs.length];
            // The trailing underscore keeps array "A" from claiming constants of an array "AB",
            // since "AB_x" does not start with "A_".
            String prefix = array.getName() + "_";
            for (Field index : R.styleable.class.getDeclaredFields()) {
                if (index.getType() != int.class || !index.getName().startsWith(prefix)) {
                    continue;
                }
                String attr = index.getName().substring(prefix.length());
                int i = index.getInt(null);
                // This one attribute has no field in R.attr, so its expected id is given as a
                // literal.
                int expected = attr.equals("android_galleryItemBackground")
                        ? 0x0101004c : R.attr.class.getField(attr).getInt(null);
                assertEquals(index.getName(), expected, attrs[i]);
                named[i] = true;
            }
            for (int i = 0; i < named.length; i++) {
                assertTrue(array.getName() + "[" + i + "] has no index constant", named[i]);
            }
        }
    }
}
