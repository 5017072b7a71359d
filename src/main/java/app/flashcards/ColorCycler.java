/*
 * Splits a 20-color palette across two stacks: availableColors holds colors already handed out,
 * and shuffledColors holds those still to come in the current round.
 */
package app.flashcards;

import java.util.Arrays;
import java.util.Collections;
import java.util.Stack;

/**
 * Hands out colors from a fixed palette in shuffled order, reshuffling once every color has been used.
 */
public final class ColorCycler {
    public final Stack<Integer> availableColors = new Stack<>();
    public final Stack<Integer> shuffledColors = new Stack<>();

    public final int nextColor() {
        // When a round is used up, every color moves back and is reshuffled; the first call moves
        // all 20.
        if (this.shuffledColors.size() == 0) {
            while (!this.availableColors.isEmpty()) {
                this.shuffledColors.push(this.availableColors.pop());
            }
            Collections.shuffle(this.shuffledColors);
        }

        Number next = this.shuffledColors.pop();
        int colorId = next.intValue();
        // The color goes back to availableColors so the next round can reuse it.
        this.availableColors.push(colorId);
        return colorId;
    }

    public ColorCycler() {
         Integer[] data = new Integer[] { -769226, -1499549, -6543440, -10011977, -12627531, -14575885, -16537100,  -16728876, -16738680, -11751600, -7617718, -3285959, -5317,-16121,-26624, -43230, -8825528, -6381922,-10453621, -13421773};

         this.availableColors.addAll(Arrays.asList(data));
    }
}
