/*
 * Checks generated resource constants against the packaged resource table. One test checks that
 * styleable offsets index their attribute ids. The other collects every non-styleable constant by
 * reflection and compares it with ids parsed from aapt's dump of target/resources.ap_, which must
 * already exist.
 */
package com.allanex.gummybearpiano;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class RTest {
    @Test
    public void adsAttrsOffsetsPickTheirAttrs() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }

    @Test
    public void packedTableGivesEachResourceItsId() throws Exception {
        Map<String, Integer> named = new HashMap<>(), packed = new HashMap<>();
        // Keys read "type/name", such as "attr/adSize"; styleable is skipped because its fields
        // hold arrays and offsets, not resource ids.
        for (Class<?> type : R.class.getClasses())
            if (type != R.styleable.class)
                for (Field f : type.getFields())
                    named.put(type.getSimpleName() + "/" + f.getName(), f.getInt(null));
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").start();
        Pattern spec = Pattern.compile("spec resource 0x(\\w+) [^:]+:(\\S+):");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(aapt.getInputStream()))) {
            for (String line; (line = in.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                // Group 1 is the hex id and group 2 the "type/name" after the package colon; dots
                // become underscores to match field names, so "a.b" keys as "a_b".
                if (m.find()) packed.put(m.group(2).replace('.', '_'), Integer.parseInt(m.group(1), 16));
            }
        }
        // Map equality fails on any missing, extra or differing id, in either direction.
        assertEquals(named, packed);
    }
}
