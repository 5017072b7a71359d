/*
 * Binds one number card: the title shows the capitalized word, a large view shows the digits, and
 * both the digits and the speak button take one palette color. invoke unboxes the number and
 * delegates to bindNumber. Speech uses the Numbers.NumberAdapter's engine, which is read when the
 * button is tapped.
 */
package app.flashcards;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quararia.babyflashcards.Numbers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NumberItemBinder extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    public final View view;
    public final  Numbers.NumberAdapter callback;

    @Override
    public Unit invoke(String p1, Integer p2)
    {
        this.bindNumber(p1, p2.intValue());return Unit.INSTANCE;
    }

    public final void bindNumber(final String numberName, final int number) {
        ((ImageButton)this.view.findViewById(ViewIds.spk_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Speaks the digits, not the word: with numberName "seven" and number 7, the title
                // shows "Seven" and a tap speaks "7".
                NumberItemBinder.this.callback.getTts().speak(String.valueOf(number), TextToSpeech.QUEUE_FLUSH, null);
            }
        });



        TextView title = (TextView)this.view.findViewById(ViewIds.tvTitle);
        title.setText(StringsKt.capitalize(numberName));
        TextView bigNumber = (TextView)this.view.findViewById(ViewIds.bigNumbers);
        bigNumber.setText(String.valueOf(number));

        // A fresh cycler per bind yields one random palette color.
        ColorCycler colors = new ColorCycler();
        int color = colors.nextColor();
        ((TextView)this.view.findViewById(ViewIds.bigNumbers)).setTextColor(color);
        ((ImageButton)this.view.findViewById(ViewIds.spk_btn)).setBackgroundColor(color);
    }

    public NumberItemBinder(View view, Numbers.NumberAdapter callback, int i) {
        super(2);

        this.view = view;
        this.callback = callback;
    }
}
