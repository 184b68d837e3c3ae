/*
 * Runs at most one of the given actions, chosen by a single uniform draw in [0, 1) against their
 * cumulative weights.
 */
package my.alnoro.libs.common.util;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * 带权随机抽取 用法: chooseAndRun(new WeightedAction(0.5) {...}, new WeightedAction(0.5) {...});
 */
public class WeightedRandom {
	public static void chooseAndRun(WeightedAction... actions) {
		if (actions != null) {
			List<WeightedAction> chooseList = Arrays.asList(actions);
			double random = new Random().nextDouble();
			double total = 0;
			for (WeightedAction wa : chooseList) {
				// With weights of 0.3 and 0.7, a draw of 0.5 skips the first action and runs the
				// second. If all the weights sum below the draw, nothing runs.
				if (random <= wa.weight + total) {
					wa.execute();
					return;
				}
				total += wa.weight;
			}
		}
	}

	public static abstract class WeightedAction {
		public static final double UNIT_WEIGHT = 1D;
		public double weight;

		public WeightedAction(double weight) {
			this.weight = weight;
		}

		public abstract void execute();
	}
}
