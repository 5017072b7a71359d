/*
 * Binds a word and a raw resource id to one flashcard view. invoke forwards both to bindCard,
 * which points the speak button at the adapter's TextToSpeech, shows the capitalized word and
 * plays the id as a Lottie animation.
 */
package app.flashcards;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quararia.babyflashcards.Things;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ThingsCardBinder extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    public final Things.SlideAdapter speaker;
    public final View itemView;

    public ThingsCardBinder(View p_itemView, Things.SlideAdapter p_speaker, int i) {
        // Arity 2 matches the Function2 interface that callers invoke through.
        super(2);
        this.itemView = p_itemView;
        this.speaker = p_speaker;
    }

    /**
     * Binds one card. The button speaks name, the title shows it, and sound is set as the Lottie
     * animation resource before playAnimation() runs.
     */
    public final void bindCard(final String name, int sound) {
        ((ImageButton) itemView.findViewById(ViewIds.spk_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getTts() is read at tap time, not bind time; QUEUE_FLUSH drops speech still
                // queued, so a repeated tap restarts the word instead of stacking it.
                speaker.getTts().speak(name, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        TextView tvTitle = (TextView) itemView.findViewById(ViewIds.tvTitle);
        // capitalize raises only the first character, so "delivery Man" shows as "Delivery Man".
        tvTitle.setText(StringsKt.capitalize(name));
        ((LottieAnimationView) itemView.findViewById(ViewIds.lottie_img)).setAnimation(sound);
        ((LottieAnimationView) itemView.findViewById(ViewIds.lottie_img)).playAnimation();
    }

    @Override
    public Unit invoke(String s, Integer integer) {
        // A null Integer throws NullPointerException here when unboxed to bindCard's int.
        bindCard(s,integer);
        return Unit.INSTANCE;
    }
}
