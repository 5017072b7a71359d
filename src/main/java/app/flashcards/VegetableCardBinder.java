/*
 * Binds a word and a drawable id to one vegetable card. invoke forwards both to bindCard, which
 * points the speak button at the adapter's TextToSpeech, shows the capitalized word and has Glide
 * load the image into the ImageView given to the constructor.
 */
package app.flashcards;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quararia.babyflashcards.Vegetable;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class VegetableCardBinder extends Lambda<Unit> implements Function2<String, Integer,Unit> {
    public final Vegetable.SlidePagerAdapter speaker;
    public final View itemView;
    public final ImageView imageView;

    public VegetableCardBinder(View itemView, ImageView imageView, Vegetable.SlidePagerAdapter speaker, int i) {
        super(2);
        this.itemView = itemView;
        this.imageView = imageView;
        this.speaker = speaker;
    }

    public final void bindCard(final String name, int imf) {
        ((ImageButton)itemView.findViewById(ViewIds.spk_btn)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // QUEUE_FLUSH cuts off earlier speech, so tapping again restarts the word rather
                // than queuing a second copy.
                speaker.getTts().speak(name, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        TextView tvTitle = (TextView) itemView.findViewById(ViewIds.tvTitle);
        tvTitle.setText(StringsKt.capitalize(name));
        // Glide loads asynchronously, so the picture can appear after bindCard returns; the target
        // is the constructor's imageView, not a view looked up in itemView.
        Glide.with(this.itemView).load(imf).into(this.imageView);
    }

    @Override
    public Unit invoke(String s, Integer integer) {
        bindCard(s,integer);
        return Unit.INSTANCE;
    }
}
