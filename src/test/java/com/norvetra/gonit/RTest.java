/*
 * Tests that every resource id in R has package byte 0x7f and is unique, that each nested class
 * uses one type byte not shared with any other, six in all, and that the AdsAttrs index constants
 * pick their matching attr ids.
 */
package com.norvetra.gonit;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
	@Test
	public void idsAreDistinctInPackage7fWithOneTypeByteEach() throws Exception {
		Set<Integer> ids = new HashSet<>(), typeBytes = new HashSet<>();
		for (Class<?> type : R.class.getClasses()) {
			// styleable holds int arrays and index values rather than resource ids, so it is
			// skipped.
			if (type == R.styleable.class) continue;
			Integer typeByte = null;
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				String name = type.getSimpleName() + "." + field.getName();
				assertEquals(name, 0x7f, id >>> 24);
				assertTrue(name + " repeats an id", ids.add(id));
				if (typeByte == null) {
					// The first field of a class sets the type byte from bits 16 to 23, so
					// 0x7f040002 gives 0x04.
					typeByte = (id >> 16) & 0xff;
					assertTrue(name + " shares its type byte", typeBytes.add(typeByte));
				}
				assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
			}
		}
		assertEquals(6, typeBytes.size());
	}

	@Test
	public void adsAttrsIndicesPickTheirAttrIds() {
		assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
		assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
		assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
	}
}
