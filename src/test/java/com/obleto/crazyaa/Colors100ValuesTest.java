/*
 * Plays moves on level 1's board model and checks its live state. values and rotations are the
 * arrays the board itself writes to, so every assert sees the effect of the moves before it. The
 * cases cover which moves are allowed, what a move carries, how rotation cycles, and when the
 * level counts as finished.
 */
package com.obleto.crazyaa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obleto.crazyaa.object.Colors100Values;

import org.junit.Test;

/**
 * The 4x4 board of level 1 (cell = row * 4 + column; directions 1 down, 2 up, 3 left, 4 right).
 * Its empty cells are 0, 5 and 11. The board's current state is the level's row of the tables.
 */
public class Colors100ValuesTest {
	/**
	 * The same direction codes the board takes.
	 */
	private static final int DOWN = 1, UP = 2, LEFT = 3, RIGHT = 4;
	private final Colors100Values board = new Colors100Values();
	private final int[] values = board.getInitValues(), rotations = board.getInitRotationValues();

	@Test
	public void noMoveOffAnEdgeOrOntoAFullCell() {
		// Cell 12 minus one column gives index 11, which is empty, yet the move is refused because
		// cell 12 is in column 0.
		assertFalse("left from column 0 onto empty 11", board.canMove(12, LEFT));
		assertFalse("up from row 0", board.canMove(1, UP));
		assertFalse("down from row 3", board.canMove(14, DOWN));
		assertFalse("onto a full cell", board.canMove(1, RIGHT));
		assertTrue(board.canMove(1, DOWN));
		assertTrue(board.canMove(10, RIGHT));
		assertTrue(board.canMove(4, UP));
		board.setCurrentValuesAndGetNewPosition(4, UP);
		// Cell 3 plus one gives 4, now empty after the previous move, yet the move is refused
		// because cell 3 is in column 3.
		assertFalse("right from column 3 onto empty 4", board.canMove(3, RIGHT));
		assertTrue(board.canMove(8, UP));
	}

	@Test
	public void aMoveEmptiesItsStartAndCarriesValueAndRotation() {
		// The returned value is the new position: cell 1 plus one row of 4 gives 5.
		assertEquals(5, board.setCurrentValuesAndGetNewPosition(1, DOWN));
		assertEquals(1, board.setCurrentValuesAndGetNewPosition(2, LEFT));
		assertEquals(11, board.setCurrentValuesAndGetNewPosition(10, RIGHT));
		assertEquals(10, board.setCurrentValuesAndGetNewPosition(14, UP));
		// Empty cells hold -1: cell 0 was never filled, and cells 2 and 14 were vacated by the
		// moves.
		assertArrayEquals(new int[] { -1, 2, -1, 3, 4, 1, 6, 7, 8, 9, 14, 10, 12, 15, -1, 15 }, values);
		assertArrayEquals(new int[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 3, 1, 1, 2, 1, 4 }, rotations);
	}

	@Test
	public void rotationCycles1To4() {
		for (int expected : new int[] { 2, 3, 4, 1, 2 }) {
			// Cell 0 starts at rotation 1, so five turns read 2, 3, 4, 1 and 2.
			board.setCurrnetRotationValues(0);
			assertEquals(expected, rotations[0]);
		}
		// Cell 15 starts at rotation 4, so one turn wraps it to 1.
		board.setCurrnetRotationValues(15);
		assertEquals(1, rotations[15]);
	}

	@Test
	public void finishedOnlyWhenValuesAndRotationsBothMatchTheTarget() {
		assertFalse(board.isLevelFinish());
		board.setCurrnetRotationValues(15);
		assertFalse("rotations match, values not", board.isLevelFinish());
		board.setCurrnetRotationValues(15);
		board.setCurrnetRotationValues(15);
		board.setCurrnetRotationValues(15);
		// Three more turns brought cell 15 back to 4. This move fills cell 0 and empties cell 1,
		// so the values match the target, and one more turn to 1 then finishes the level.
		board.setCurrentValuesAndGetNewPosition(1, LEFT);
		assertFalse("values match, rotation of 15 not", board.isLevelFinish());
		board.setCurrnetRotationValues(15);
		assertTrue(board.isLevelFinish());
	}
}
