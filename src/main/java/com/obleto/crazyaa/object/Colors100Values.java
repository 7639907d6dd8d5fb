/*
 * Holds the puzzle state for a 4x4 grid of 16 cells: each cell has a piece value, where -1 means
 * empty, and a rotation code from 1 to 4. Start and target layouts exist for three levels, and
 * CURRENT_LEVEL selects the first. canMove tests a slide, setCurrentValuesAndGetNewPosition
 * applies it, setCurrnetRotationValues turns a piece, and isLevelFinish compares the current state
 * with the target; getInstance gives one shared instance.
 */
package com.obleto.crazyaa.object;

public class Colors100Values {
	private final int START_INDIS_OF_ROTATEABLES = 13;
	private final int CURRENT_LEVEL = 1;
	private final int TOTAL_COUNT_OF_COLOR100S = 16;

	private int[][] initValues = { { -1, 1, 2, 3, 4, -1, 6, 7, 8, 9, 10, -1,
			12, 15, 14, 15 }, { -1, 1, 2, 3, 4, 5, 6, 8, 9, 11, -1, 13, 14, 15,
		-1, -1 }, { 0, 1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 14, 15, -1, -1 } };
	/**
	 * Codes 1 to 4 mean 0, 90, 180 and 270 degrees; in level 1 only cells 13, 14 and 15 start
	 * turned, with codes 2, 3 and 4.
	 */
	private int[][] initRotationValues = { { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 3, 4 }, 
			{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 }, 
			{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 } };

	/**
	 * Level 1's target differs from its start only by piece 1 sitting in cell 0 instead of cell 1;
	 * the other levels' targets equal their starts.
	 */
	private int[][] targetValues = { { 1, -1, 2, 3, 4, -1, 6, 7, 8, 9, 10, -1,
			12, 15, 14, 15 }, { -1, 1, 2, 3, 4, 5, 6, 8, 9, 11, -1, 13, 14, 15,
				-1, -1 }, { 0, 1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 14, 15, -1, -1 } };
	/**
	 * In level 1 only cell 15 differs, code 1 instead of 4, so one quarter-turn from the start
	 * solves it.
	 */
	private int[][] targetRotationValues = { { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 3, 1 }, 
			{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 }, 
			{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 } };
	private float[][] initLocations = new float[TOTAL_COUNT_OF_COLOR100S][2];
	private int[] currentValues;
	private int[] currentRotationValues;

	private static final Colors100Values INSTANCE = new Colors100Values();

	public Colors100Values() {
		super();
		// These fields hold the level's rows from initValues and initRotationValues themselves,
		// not copies, so every move also changes what getInitValues and getInitRotationValues
		// return.
		currentValues = getInitValues();
		currentRotationValues = getInitRotationValues();
	}

	public float[][] getInitLocations() {

		for (int i = 0; i < TOTAL_COUNT_OF_COLOR100S; i++) {
			// Cell i is at column i % 4 and row i / 4, 100 px apart with a 50 px offset to the
			// centre; e.g. i = 6 gives (250, 150).
			initLocations[i][0] = (i % 4) * 100 + 50;
			initLocations[i][1] = (i / 4) * 100 + 50;
		}

		return initLocations;
	}

	public int getInitRotationValues(int i) {
		// Codes outside 1 to 4 leave the rotation at 0 degrees.
		int rotation = 0;

		if (initRotationValues[CURRENT_LEVEL - 1][i] == 1) {
			rotation = 0;
		} else if (initRotationValues[CURRENT_LEVEL - 1][i] == 2) {
			rotation = 90;
		} else if (initRotationValues[CURRENT_LEVEL - 1][i] == 3) {
			rotation = 180;
		} else if (initRotationValues[CURRENT_LEVEL - 1][i] == 4) {
			rotation = 270;
		}

		return rotation;

	}

	public void setCurrnetRotationValues(int i) {

		// Advances one quarter-turn and wraps: 1 gives 2, 2 gives 3, 3 gives 4, and 4 gives (4 %
		// 4) + 1 = 1.
		currentRotationValues[i] = ((currentRotationValues[i]) % 4) + 1;

	}

	// return stop position
	// directions: 1 = down, 2 = up, 3 = left, 4 = right
	public int setCurrentValuesAndGetNewPosition(int pStartPosition, int pDirection) {
		// No bounds or occupancy check happens here, so canMove must pass first; e.g. start 5
		// going down stops at 9, but start 2 going up gives -2 and the array access throws.
		int stopPosition = 0;
		if (pDirection == 1) {
			stopPosition = pStartPosition + 4;
		} else if (pDirection == 2) {
			stopPosition = pStartPosition - 4;
		} else if (pDirection == 3) {
			stopPosition = pStartPosition - 1;
		} else if (pDirection == 4) {
			stopPosition = pStartPosition + 1;
		}

		currentValues[stopPosition] = currentValues[pStartPosition];
		// The vacated cell becomes empty with code 1, the form isLevelFinish expects for an empty
		// target cell.
		currentValues[pStartPosition] = -1;

		currentRotationValues[stopPosition] = currentRotationValues[pStartPosition];
		currentRotationValues[pStartPosition] = 1;
		
			return stopPosition;
		
	}

	public int getStartIndisOfRotateables() {
		return START_INDIS_OF_ROTATEABLES;
	}

	public boolean canMove(int pStartPosition, int pDirection) {
		boolean result = true;
		// Edge columns are rejected first because adding or subtracting 1 there stays inside 0 to
		// 15 but wraps to another row, e.g. 4 going left would give 3.
		if ((pStartPosition == 0 || pStartPosition == 4 || pStartPosition == 8 || pStartPosition == 12)
				&& pDirection == 3) {
			result = false;
		} else if ((pStartPosition == 3 || pStartPosition == 7
				|| pStartPosition == 11 || pStartPosition == 15)
				&& pDirection == 4) {
			result = false;

		} else {
			int stopPosition = 0;
			if (pDirection == 1) {
				stopPosition = pStartPosition + 4;
			} else if (pDirection == 2) {
				stopPosition = pStartPosition - 4;
			} else if (pDirection == 3) {
				stopPosition = pStartPosition - 1;

			} else if (pDirection == 4) {
				stopPosition = pStartPosition + 1;
			}

			// Up or down off the grid falls outside 0 to 15; otherwise the move is allowed only
			// into an empty cell.
			if (stopPosition >= 0 && stopPosition <= 15) {
				if (currentValues[stopPosition] != -1) {
					result = false;
				}
			} else {
				result = false;
			}
		}

		return result;
	}

	public int[] getInitValues() {
		return initValues[CURRENT_LEVEL - 1];
	}

	public int[] getInitRotationValues() {
		return initRotationValues[CURRENT_LEVEL - 1];
	}

	public int getCountOfColor100s() {
		return TOTAL_COUNT_OF_COLOR100S;
	}

	public boolean isLevelFinish() {
		for (int i = 0; i < getCountOfColor100s(); i++) {
			// Both the piece value and the rotation code must match in every cell, empty cells
			// included.
			if (currentValues[i] != targetValues[CURRENT_LEVEL - 1][i]
					|| currentRotationValues[i] != targetRotationValues[CURRENT_LEVEL - 1][i]) {
				return false;
			}
		}
		return true;
	}

	public void printCurrentRotationValues() {
		System.out.print("aaa:");
		for (int i = 0; i < getCountOfColor100s(); i++) {

			System.out.print(currentRotationValues[i] + ",");

		}
		System.out.println("");
	}

	public static Colors100Values getInstance() {
		return INSTANCE;
	}

}
