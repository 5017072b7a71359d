/*
 * Binds one alphabet card from a letter, a word and a Lottie animation resource id. bindLetter
 * shows the big letter in a palette color, writes a title such as "A is for Apple", starts the
 * animation, and sets the speak button to read the phrase through the Letters.LetterAdapter's
 * speech engine. invoke unboxes the id and delegates.
 */
package app.flashcards;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quararia.babyflashcards.Letters;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LetterItemBinder extends Lambda<Unit> implements Function3<String, String, Integer, Unit>
{
    public final View view;

    public final Letters.LetterAdapter callback;

    @Override
    public Unit invoke(String abc, String name, Integer image) {
        this.bindLetter(abc, name, image.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Runs on every bind; the click listener is replaced each time.
     */
    public final void bindLetter(final String abc, final String name, final int image) {

        ((ImageButton)this.view.findViewById(ViewIds.spk_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The spoken phrase has its own punctuation, unlike the on-screen title. The mode
                // flushes earlier speech.
                LetterItemBinder.this.callback.getTts().speak(StringsKt.capitalize(abc) + " . is for, " + StringsKt.capitalize(name), TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        // A new cycler per bind starts with the full palette, so each card gets one randomly
        // picked color out of the 20.
        ColorCycler colors = new ColorCycler();
        int color = colors.nextColor();


        TextView letterText = (TextView)this.view.findViewById(ViewIds.abc_txt);

        letterText.setTextColor(color);

        TextView title = (TextView)this.view.findViewById(ViewIds.tvTitle);
        // With abc "a" and name "apple", this reads "A is for Apple"; capitalize changes only the
        // first character.
        title.setText(StringsKt.capitalize(abc) + " is for " + StringsKt.capitalize(name));

        TextView letter = (TextView)this.view.findViewById(ViewIds.abc_txt);
        letter.setText(StringsKt.capitalize(abc));


       ((LottieAnimationView)this.view.findViewById(ViewIds.lottie_img)).setAnimation(image);

       ((LottieAnimationView)this.view.findViewById(ViewIds.lottie_img)).playAnimation();
    }

    public LetterItemBinder(View view, Letters.LetterAdapter callback, int i) {
        // Arity 3 matches Function3.
        super(3);

        this.view = view;

        this.callback = callback;
    }
}
