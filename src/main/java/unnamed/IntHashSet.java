/*
 * Stores a set of ints in one flat table: slots holds the values, and control holds one tag byte
 * per slot plus a sentinel and a copy of the first group, so eight bytes can be read and matched
 * as one long. add, contains and remove hash a value the same way. They take a start index from
 * the high bits and a 7-bit tag from the low bits, then probe eight slots at a time with growing
 * steps until a group shows an empty byte. allocate, findInsertSlot and markDeleted are the shared
 * steps beneath them. In add, growthLeft decides when deleted slots are reclaimed in place or the
 * table is rebuilt larger.
 */
package unnamed;

import java.util.Arrays;

/**
 * Open-addressing set of ints. Each slot has a control byte packed into {@code control}:
 * 0x80 empty, 0xFE deleted, 0xFF end sentinel, otherwise the low 7 hash bits of a full slot.
 */
public final class IntHashSet {
	/**
	 * Negative capacities are rejected; otherwise the request goes through
	 * SizeCalculator.growCapacity before allocate builds the table.
	 */
	public IntHashSet(final int capacity) {
		if (capacity < 0) {
			Preconditions.throwIllegalArgument("Capacity must be a positive value.");
			throw null;
		}
		allocate(SizeCalculator.growCapacity(capacity));
	}

	/**
	 * Starts from a requested capacity of 6.
	 */
	public IntHashSet() {
		this(6);
	}

	/**
	 * Returns true only when the element was new; a duplicate leaves size unchanged and returns
	 * false.
	 */
	public boolean add(final int element) {
		final var initialSize = size;
		// The same mixing appears in contains, remove and both rehash loops; changing it in one
		// place only would make existing elements unreachable.
		final var mixed = Integer.hashCode(element) * -862048943;
		final var hash = mixed ^ mixed << 16;
		// hashHiExtract picks the probe start and hashExtract3 is the tag stored in the control
		// byte; the two parts share no bits.
		final var hashHiExtract = hash >>> 7;
		final var hashExtract3 = hash & 0x7f;
		final var sub3Hash = (long) hashExtract3;
		var groupStartIndex = hashHiExtract & capacityMask;
		var hashGroup = 0;
		// Each round adds 8 more to the start than the round before, so with start 3 and mask 31
		// the groups begin at 3, 11, 27 and then 19 (51 & 31).
		while (true) {
			final var groupIndex = groupStartIndex >> 3;
			final var groupShift = (groupStartIndex & 7) << 3;
			// Reads the eight control bytes beginning at groupStartIndex from two words; with
			// start 11 that is bytes 3 to 7 of word 1 and bytes 0 to 2 of word 2. The sign mask is
			// zero when the shift is 0, because Java takes shift counts mod 64 and would otherwise
			// OR the whole next word in.
			final var currentGroup = -(long) groupShift >> 63 & control[groupIndex + 1] << 64 - groupShift
					| control[groupIndex] >>> groupShift;
			final var matchWord = currentGroup ^ sub3Hash * 72340172838076673L;
			// Sets the high bit of each byte whose control byte equals the tag; this zero-byte
			// test can also flag extra bytes, which is harmless because every candidate is
			// compared with slots below.
			final var equalMask = matchWord - 72340172838076673L & ~matchWord & 0x8080808080808080L;
			var iterator = equalMask;
			var slotToFill = -1;
			while (true) {
				if (iterator != 0L) {
					// Candidates are taken lowest byte first, and the index is masked so a group
					// running past the end wraps to slot 0.
					slotToFill = groupStartIndex + (Long.numberOfTrailingZeros(iterator) >> 3)
							& capacityMask;
					if (slots[slotToFill] != element) {
						iterator = iterator & iterator - 1L;
						continue;
					}
				} else {
					// Flags only empty (0x80) bytes: bit 7 set and bit 1 clear, which excludes
					// deleted 0xFE and sentinel 0xFF. With no empty byte the element could still
					// lie further on, so probing moves to the next group.
					if ((currentGroup & ~currentGroup << 6 & 0x8080808080808080L) == 0L) {
						hashGroup += 8;
						groupStartIndex = groupStartIndex + hashGroup & capacityMask;
						break;
					}
					// The element is absent; findInsertSlot gives the first empty or deleted slot
					// on the same probe path.
					slotToFill = findInsertSlot(hashHiExtract);
					// The table must change only when no growth is left and the chosen slot is
					// empty; reusing a deleted slot (0xFE) costs no growth.
					if (growthLeft == 0) {
						final var headByte = (control[slotToFill >> 3] >> ((slotToFill & 7) << 3))
								& 0xFF;
						if (headByte != 254L) {
							// In-place reclaim is chosen when capacityMask exceeds 8 and size is
							// at most 25/32 of capacityMask, compared unsigned; with capacityMask
							// 15 that allows up to 11 elements, beyond which the table grows.
							if (capacityMask > 8 && Long.compareUnsigned(size * 32L, capacityMask * 25L) <= 0) {
								// Reclaim deleted slots in place instead of growing
								final var local_control = control;
								final var local_capacityMask = capacityMask;
								final var local_slots = slots;
								final var numGroups = local_capacityMask + 7 >> 3;
								var outerLoopGroupIndex = 0;
								while (outerLoopGroupIndex < numGroups) {
									// Turns every full byte into 0xFE and every empty, deleted or
									// sentinel byte into 0x80, so afterwards 0xFE marks elements
									// still waiting to be placed and the old tombstones are gone.
									final var v = local_control[outerLoopGroupIndex] & 0x8080808080808080L;
									local_control[outerLoopGroupIndex] = 0xfefefefefefefefeL
											& ~(v - (v >>> 7));
									++outerLoopGroupIndex;
								}
								// The conversion also overwrote the sentinel and the copied first
								// group, so the sentinel is set again at the top of the
								// second-to-last word and the last word is copied from the first.
								final var capacityIncPadding = ArrayUtils.lastIndex(local_control);
								local_control[capacityIncPadding - 1] = 0xff00000000000000L
										| local_control[capacityIncPadding
												- 1] & 72057594037927935L;
								local_control[capacityIncPadding] = local_control[0];
								outerLoopGroupIndex = 0;
								// The index advances only once its byte is settled; the swap case
								// below processes the same index again.
								while (outerLoopGroupIndex != local_capacityMask) {
									final var currentLoopGroup = outerLoopGroupIndex >> 3;
									final var currentLoopGroupData = local_control[currentLoopGroup];
									final var currentControlByteInLoopShift = (outerLoopGroupIndex
											& 7)
											<< 3;
									final var currentControlByteInLoop = currentLoopGroupData
											>> currentControlByteInLoopShift & 255;
									// Only bytes still marked 0xFE hold an element that has not
									// been placed yet.
									if (currentControlByteInLoop != 128L
											&& currentControlByteInLoop == 254L) {
										final var rehashedElement = local_slots[outerLoopGroupIndex];
										final var mixedRe = Integer.hashCode(rehashedElement) * -862048943;
										final var hashRe = mixedRe ^ mixedRe << 16;
										// findInsertSlot returns the first 0x80 or 0xFE byte on
										// this element's path, which may be an empty slot or one
										// holding another pending element.
										final var isAtBoundary = findInsertSlot(hashRe >>> 7);
										final var mostSignificantBit = local_capacityMask;
										final var isAtBoundaryHomeBucket = (hashRe >>> 7)
												& mostSignificantBit;
										// If the target and the current index fall in the same
										// 8-wide group counted from the element's home index, any
										// probe reaches both from the same group, so the element
										// stays and only gets its tag back. Example: home 5,
										// current 9, target 6 give 1/8 and 4/8, both 0.
										if ((isAtBoundary
														- isAtBoundaryHomeBucket
														& mostSignificantBit)
												/ 8 == (outerLoopGroupIndex
														- isAtBoundaryHomeBucket
														& mostSignificantBit)
														/ 8) {
											local_control[currentLoopGroup] = ~(255L
															<< currentControlByteInLoopShift)
													& local_control[currentLoopGroup]
													| (long) (hashRe & 0x7f)
															<< currentControlByteInLoopShift;
											// Refreshes the copied first group after the write,
											// whichever byte changed.
											local_control[local_control.length - 1] = local_control[0] & 72057594037927935L
													| 0x8000000000000000L;
											++outerLoopGroupIndex;
										} else {
											final var element_is_at_boundary_shifted = isAtBoundary
													>> 3;
											// Target empty: the element moves there with its tag
											// and its old slot becomes empty.
											if (((local_control[element_is_at_boundary_shifted]
													>> ((isAtBoundary & 7)
															<< 3))
													& 255L)
													== 128L) {
												local_control[element_is_at_boundary_shifted] = local_control[element_is_at_boundary_shifted]
														& ~(255L
																<< ((isAtBoundary & 7)
																		<< 3))
														| (long) (hashRe & 0x7f)
																<< ((isAtBoundary & 7)
																		<< 3);
												local_control[currentLoopGroup] = local_control[currentLoopGroup]
														& ~(255L
																<< currentControlByteInLoopShift)
														| 128L
																<< currentControlByteInLoopShift;
												local_slots[isAtBoundary] = local_slots[outerLoopGroupIndex];
												local_slots[outerLoopGroupIndex] = 0;
											} else {
												// Target holds a pending element: the two are
												// swapped and the target gets its final tag; the
												// decrement makes the loop process the displaced
												// element at the current index.
												local_control[isAtBoundary >> 3] = (long) (hashRe & 0x7f)
														<< ((isAtBoundary & 7) << 3)
														| local_control[isAtBoundary
																>> 3]
																& ~(255L
																		<< ((isAtBoundary & 7)
																				<< 3));
												final var temp = local_slots[isAtBoundary];
												local_slots[isAtBoundary] = local_slots[outerLoopGroupIndex];
												local_slots[outerLoopGroupIndex] = temp;
												--outerLoopGroupIndex;
											}
											local_control[local_control.length - 1] = local_control[0] & 72057594037927935L
													| 0x8000000000000000L;
											++outerLoopGroupIndex;
										}
									} else {
										++outerLoopGroupIndex;
									}
								}
								// Every tombstone has just become an empty slot, so growthLeft is
								// recomputed from SizeCalculator.shrinkCapacity(capacityMask)
								// minus size.
								growthLeft = SizeCalculator.shrinkCapacity(capacityMask)
										- size;
							} else {
								// Grow and rehash every full slot into the new table
								final var newCapacity = SizeCalculator.initialCapacity(capacityMask);
								final var dec_local_control = control;
								final var dec_local_slots = slots;
								final var dec_local_capacityMask = capacityMask;
								allocate(newCapacity);
								final var rehash_local_control = control;
								final var rehash_local_slots = slots;
								final var rehash_local_capacityMask = capacityMask;
								var rehash_loop_counter = 0;
								while (rehash_loop_counter < dec_local_capacityMask) {
									// Bytes of 128 or more (empty, deleted, sentinel) hold no
									// element and are skipped.
									if ((((dec_local_control[rehash_loop_counter
															>> 3])
													>> ((rehash_loop_counter & 7)
															<< 3))
													& 255L)
											>= 128L) {
										++rehash_loop_counter;
									} else {
										final var elementToRehashA = dec_local_slots[rehash_loop_counter];
										final var mixedA = Integer.hashCode(elementToRehashA) * -862048943;
										final var rehashResultA = mixedA ^ mixedA << 16;
										// The new table holds no tombstones or duplicates, so
										// findInsertSlot gives the final slot without any equality
										// check.
										final var newIndexA = findInsertSlot(rehashResultA >>> 7);
										final var phShift = (newIndexA & 7)
												<< 3;
										final var phIndex = newIndexA >> 3;
										// The tag is written to the slot's word and to its mirror
										// word in one chained assignment, using the same index
										// formula as add and markDeleted.
										rehash_local_control[(rehash_local_capacityMask
																& 7)
																+ (newIndexA - 7
																		& rehash_local_capacityMask)
														>> 3] = rehash_local_control[phIndex] = (long) (rehashResultA & 0x7f)
												<< phShift
												| rehash_local_control[phIndex]
														& ~(255L << phShift);
										rehash_local_slots[newIndexA] = elementToRehashA;
										++rehash_loop_counter;
									}
								}
							}
							// The table changed, so the insert slot is searched again.
							slotToFill = findInsertSlot(hashHiExtract);
						}
					}
					++size;
					final var originalGrowthLeft = growthLeft;
					final var isAtBoundary2 = slotToFill >> 3;
					final var isAtBoundaryWordA = control[isAtBoundary2];
					final var adjustedIndex = (slotToFill & 7) << 3;
					// growthLeft drops only when an empty slot is filled; taking over a deleted
					// slot leaves it unchanged.
					growthLeft = originalGrowthLeft
							- (((isAtBoundaryWordA >> adjustedIndex) & 255L) == 128L ? 1 : 0);
					final var c2CapacityMaskA = capacityMask;
					// Mirror word index: with capacityMask 15, slot 2 maps to 7 + 11 = 18, in word
					// 2, so the copy after the sentinel sees the new tag; slots 7 and up map back
					// onto their own word.
					final var finalPartA = (c2CapacityMaskA & 7)
							+ (slotToFill - 7 & c2CapacityMaskA);
					final var originalHighBits = isAtBoundaryWordA
							& ~(255L << adjustedIndex);
					final var newHashBits = sub3Hash << adjustedIndex;
					final var combinedUpdatedValue = originalHighBits | newHashBits;
					final var lastGroupTargetSTORE = finalPartA >> 3;
					control[isAtBoundary2] = combinedUpdatedValue;
					control[lastGroupTargetSTORE] = combinedUpdatedValue;
				}
				// A duplicate also reaches this line and writes the equal value back into its own
				// slot.
				slots[slotToFill] = element;
				return size != initialSize;
			}
		}
	}

	/**
	 * Follows the same probe as add; returns true at the first slot holding the element, or false
	 * once a group with an empty byte has been searched without a match.
	 */
	public boolean contains(final int element) {
		final var mixed = Integer.hashCode(element) * -862048943;
		final var hash = mixed ^ mixed << 16;
		final var hashExtract3 = hash & 0x7f;
		var groupStart = hash >>> 7 & capacityMask;
		var hashGroup = 0;
		while (true) {
			final var groupIndex = groupStart >> 3;
			final var groupShift = (groupStart & 7) << 3;
			final var loadedControlQword = control[groupIndex + 1] << 64 - groupShift & -(long) groupShift >> 63
					| control[groupIndex] >>> groupShift;
			final var matchWord = hashExtract3 * 72340172838076673L ^ loadedControlQword;
			var matchIterator = ~matchWord & matchWord - 72340172838076673L & 0x8080808080808080L;
			while (true) {
				if (matchIterator != 0L) {
					final var bitIndex = Long.numberOfTrailingZeros(matchIterator) >> 3;
					final var slot = groupStart + bitIndex & capacityMask;
					if (slots[slot] != element) {
						matchIterator = matchIterator & matchIterator - 1L;
					} else {
						return slot >= 0;
					}
				} else {
					// add places an element at or before the first empty slot on its path, so a
					// group with an empty byte ends the search.
					if ((loadedControlQword & ~loadedControlQword << 6 & 0x8080808080808080L) != 0L) {
						return false;
					}
					hashGroup += 8;
					groupStart = groupStart + hashGroup & capacityMask;
					break;
				}
			}
		}
	}

	/**
	 * A found element's slot becomes a tombstone (0xFE) rather than empty, so probes for other
	 * elements still pass over it.
	 */
	public boolean remove(final int element) {
		final var mixed = Integer.hashCode(element) * -862048943;
		final var hash = mixed ^ mixed << 16;
		final var hashExtract3 = hash & 0x7f;
		var sign = capacityMask;
		var positionCount = hash >>> 7 & sign;
		var removed = false;
		var hashGroup = 0;
		while (true) {
			final var groupIndex = positionCount >> 3;
			final var groupShift = (positionCount & 7) << 3;
			final var currentGroup = control[groupIndex + 1] << 64 - groupShift & -(long) groupShift >> 63
					| control[groupIndex] >>> groupShift;
			final var matchWord = hashExtract3 * 72340172838076673L ^ currentGroup;
			var matchIterator = ~matchWord & matchWord - 72340172838076673L & 0x8080808080808080L;
			while (true) {
				final int slot;
				if (matchIterator != 0L) {
					slot = positionCount
							+ (Long.numberOfTrailingZeros(matchIterator) >> 3)
							& sign;
					if (slots[slot] != element) {
						matchIterator = matchIterator & matchIterator - 1L;
						continue;
					}
				} else {
					if ((currentGroup & ~currentGroup << 6 & 0x8080808080808080L) == 0L) {
						hashGroup += 8;
						positionCount = positionCount + hashGroup & sign;
						break;
					}
					// -1 marks the element as not found and is never passed to markDeleted.
					slot = -1;
				}
				if (slot >= 0) {
					removed = true;
				}
				if (removed) {
					markDeleted(slot);
				}

				return removed;
			}
		}
	}

	/**
	 * Empties the table without shrinking it; slots keeps its old ints, but no control byte marks
	 * them as full any more. The shared SizeCalculator.masks array is left untouched.
	 */
	public void clear() {
		size = 0;
		if (control != SizeCalculator.masks) {
			ArrayUtils.fill(-9187201950435737472L, control);
			// Puts the sentinel byte back at index capacityMask after the fill.
			control[capacityMask >> 3] =
					255L << ((capacityMask & 7) << 3) | control[capacityMask >> 3]
							& ~(255L << ((capacityMask & 7) << 3));
		}
		growthLeft = SizeCalculator.shrinkCapacity(capacityMask) - size;
	}

	/**
	 * Writes 0xFE into the control byte of index and into its mirror word, then decrements size;
	 * index must hold a full slot. growthLeft is not given back, so the tombstone keeps using up
	 * growth until add reclaims or regrows.
	 */
	public void markDeleted(final int index) {
		final var shift = (index & 7) << 3;
		control[(((index - 7) & capacityMask) + (capacityMask & 7)) >> 3] = control[index >> 3] =
				control[index >> 3] & ~(255L << shift) | 254L << shift;
		--size;
	}

	/**
	 * Lists the elements in slot order inside brackets, separated by ", ".
	 */
	public String toString() {
		final var sb = new StringBuilder("[");
		final var loc_slots = slots;
		final var loc_control = control;
		final var lastWholeGroup = loc_control.length - 2;
		if (lastWholeGroup >= 0) {
			var loc_currentGroup = 0;
			var count = 0;
			groups:
			while (true) {
				var loc_controlWord = loc_control[loc_currentGroup];
				// Flags empty and deleted bytes (bit 7 set, bit 0 clear); a group with all eight
				// flagged holds nothing and is skipped.
				final var loc_eos_mask = loc_controlWord & ~loc_controlWord << 7 & 0x8080808080808080L;
				if (loc_eos_mask != 0x8080808080808080L) {
					// bound is 7 on the last scanned word and 8 before it, so the sentinel at
					// index capacityMask is never read as an element; with capacityMask 15 the
					// scan covers bytes 0 to 14 of words 0 and 1.
					final var bound = 8 - (~(loc_currentGroup - lastWholeGroup) >>> 31);
					var i = 0;
					while (i < bound) {
						final var controlByte = loc_controlWord & 255;
						// Bytes below 128 are full; shifting the word right brings the next byte
						// into the low 8 bits.
						if (controlByte < 128) {
							final var element = loc_slots[(loc_currentGroup << 3) + i];
							if (count != 0) {
								sb.append(", ");
							}
							if (count == -1) {
								sb.append("...");
								break groups;
							}
							sb.append(element);
							count++;
						}
						loc_controlWord = loc_controlWord >> 8;
						++i;
					}
					if (bound != 8) {
						break;
					}
				}
				if (loc_currentGroup == lastWholeGroup) {
					break;
				}
				++loc_currentGroup;
			}
		}
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Equal when sizes match and every element here is contained in the other; with equal sizes
	 * and no duplicates this covers both directions.
	 */
	public boolean equals(final Object that) {
		if (that == this) return true;
		if (!(that instanceof IntHashSet other)) return false;
		if (other.size != size) return false;
		final var slots = this.slots;
		final var control = this.control;
		final var lastGroup = control.length - 2;
		if (lastGroup >= 0) {
			var loadCount = 0;
			while (true) {
				var charSeq = control[loadCount];
				final var eos = charSeq & ~(charSeq << 7) & 0x8080808080808080L;
				if (eos != 0x8080808080808080L) {
					final var bound = 8 - (~(loadCount - lastGroup) >>> 31);
					for (var i = 0; i < bound; i++) {
						final var controlByte = charSeq & 255L;
						if (controlByte < 128 && !other.contains(slots[(loadCount << 3) + i])) {
							return false;
						}

						charSeq >>= 8;
					}
					if (bound != 8) {
						break;
					}
				}
				if (loadCount == lastGroup) break;
				loadCount++;
			}
		}
		return true;
	}

	/**
	 * Sums Integer.hashCode of each element, so slot order does not matter and any two sets that
	 * equals accepts get the same result.
	 */
	public int hashCode() {
		var result = 0;
		final var slots = this.slots;
		final var control = this.control;
		final var lastGroup = control.length - 2;
		if (lastGroup >= 0) {
			var loadCount = 0;
			while (true) {
				var controlWord = control[loadCount];
				final var eos = controlWord & ~(controlWord << 7) & 0x8080808080808080L;
				if (eos != 0x8080808080808080L) {
					final var bound = 8 - (~(loadCount - lastGroup) >>> 31);
					for (var i = 0; i < bound; i++) {
						final var controlByte = controlWord & 255L;
						if (controlByte < 128) {
							result += Integer.hashCode(slots[(loadCount << 3) + i]);
						}

						controlWord >>= 8;
					}
					if (bound != 8) {
						break;
					}
				}
				if (loadCount == lastGroup) break;
				loadCount++;
			}
		}
		return result;
	}

	/**
	 * Returns the first empty or deleted slot (bit 7 set, bit 0 clear) on the probe path of hash,
	 * ignoring stored values. It loops until it finds one, and hash must be the high part, as with
	 * add's hashHiExtract.
	 */
	public int findInsertSlot(final int hash) {
		var offset = 0;
		final var mask = capacityMask;
		var index = hash & mask;
		int result = -1;
		while (true) {
			final var groupIndex = index >> 3;
			final var groupShift = (index & 7) << 3;
			final var longWord = control[groupIndex + 1] << 64 - groupShift & -(long) groupShift >> 63
					| control[groupIndex] >>> groupShift;
			final var eos = longWord & ~longWord << 7 & 0x8080808080808080L;
			if (eos != 0) {
				result = index + (Long.numberOfTrailingZeros(eos) >> 3);
				result = result & mask;
				break;
			}
			offset += 8;
			index = index + offset & mask;
		}
		return result;
	}

	/**
	 * capacityMask becomes at least 7, or 0 for capacity 0. control is filled with empty bytes
	 * plus a sentinel at index capacityMask, growthLeft is computed from the current size, and
	 * slots gets a fresh array of capacityMask entries.
	 */
	public void allocate(final int capacity) {
		capacityMask = capacity > 0
				? Math.max(7, SizeCalculator.highestBitMask(capacity))
				: 0;
		control = capacityMask == 0
				? SizeCalculator.masks
				: new long[((capacityMask + 15) & (~7)) >> 3];
		if (capacityMask != 0) {
			Arrays.fill(control, 0, ((capacityMask + 15) & ~7) >> 3, -9187201950435737472L);
		}

		final var capacity2 = capacityMask;
		control[capacity2 >> 3] = 255L << ((capacity2 & 7) << 3) | control[capacity2 >> 3]
				& ~(255L << ((capacity2 & 7) << 3));
		growthLeft = SizeCalculator.shrinkCapacity(capacityMask) - size;
		slots = new int[capacityMask];
	}

	/**
	 * add raises it only for a new element; markDeleted lowers it.
	 */
	public int size;
	/**
	 * Empty slots add may still fill before it must reclaim tombstones or grow; deleted slots do
	 * not count.
	 */
	public int growthLeft;
	/**
	 * Serves as both probe mask and slot count: indices are masked with it, slots has this many
	 * entries, and index capacityMask is the sentinel's byte.
	 */
	public int capacityMask;
	/**
	 * Eight control bytes per long, lowest byte first, so slot i is byte i & 7 of word i >> 3.
	 */
	public long[] control = SizeCalculator.masks;
	/**
	 * slots[i] has meaning only while control byte i is below 128.
	 */
	public int[] slots = ArrayDefaults.EMPTY_INTS;
}
