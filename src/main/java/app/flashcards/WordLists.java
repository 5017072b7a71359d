/*
 * Holds the words and resource ids for four card sets (vegetables, things, fruits, animals) as
 * pairs of parallel arrays, where index i of a name array belongs with index i of its resource
 * array. Thing names pair with R.raw ids, the other sets with R.drawable ids. Each pair has equal
 * length, so inserting or removing in one array without the same edit in its partner shifts every
 * later pairing.
 */
package app.flashcards;

import com.quararia.babyflashcards.R;

/**
 * The fields are public final references, but array contents stay writable, so a caller writing an
 * element changes what later reads of that instance see.
 */
public final class WordLists {
   /**
    * 29 vegetable words; display only uppercases the first letter, so inner capitals such as in
    * "sweet Potato" are what produce "Sweet Potato".
    */
   public final String[] vegetableNames = {"asparagus","bell Pepper", "black Eye Beans", "broccoli",
            "cabbage", "carrots", "cauliflower", "celery", "chickpeas",
            "chili", "corn", "cucumber", "garlic", "ginger", "lettuce",
            "mushroom", "okra", "onions", "parsley", "peanuts",
            "peas", "potatoes", "pumpkin", "radish", "spinach", "sweet Potato",
            "tomato", "zucchini", "eggplant"};


    /**
     * 29 drawable ids in vegetableNames order; several file names carry a number suffix, as
     * cabbage2 for "cabbage", so match entries by position, not by name.
     */
    public final Integer[] vegetableImages = {R.drawable.asparagus, R.drawable.bell_pepper,
            R.drawable.black_eye_beans, R.drawable.broccoli, R.drawable.cabbage2,
            R.drawable.carrots, R.drawable.cauliflower, R.drawable.celery,
            R.drawable.chickpea, R.drawable.chili, R.drawable.corn2, R.drawable.cucumber,
            R.drawable.garlic2, R.drawable.ginger, R.drawable.lettuce, R.drawable.mushroom2,
            R.drawable.okra, R.drawable.onions2, R.drawable.parsley, R.drawable.peanuts,
            R.drawable.peas, R.drawable.potatoes3, R.drawable.pumpkin, R.drawable.radish,
            R.drawable.spinach, R.drawable.sweet_potato, R.drawable.tomato,
            R.drawable.zucchini, R.drawable.eggplant2};

    /**
     * 45 words; "dog" and "scooter" each appear twice in adjacent slots, so two cards can share a
     * word while pointing at different resources.
     */
    public final String[] thingNames = {"aeroplane","baby", "basketball", "insect", "bicycle",
            "candle", "car", "clock", "delivery Man", "dog",
            "dog", "elephant", "flower", "frog", "helicopter",
            "key", "king", "lock", "gorilla","monkey",
            "nurse", "panda", "pinwheel", "question Mark", "rainbow",
            "rocket", "school Bus", "scooter", "scooter", "Turtle", "snowman",
            "warrior", "spider", "table Fan", "taxi", "telephone",
            "tractor", "van", "watch", "juice","owl","umbrella", "xylophone", "yoga", "zebra"};

    /**
     * 45 raw ids aligned with thingNames, for example dog at index 9 and dog2 at index 10 for the
     * two "dog" entries.
     */
    public final Integer[] thingSounds = {R.raw.aeroplane, R.raw.baby, R.raw.basketball,
            R.raw.bee, R.raw.bicycle, R.raw.candle, R.raw.car2,
            R.raw.clock, R.raw.delivery_man, R.raw.dog, R.raw.dog2,
            R.raw.elephant, R.raw.flower, R.raw.frog, R.raw.helicopter,
            R.raw.key, R.raw.king, R.raw.lock, R.raw.monkey, R.raw.monkey2,
            R.raw.nurse, R.raw.panda, R.raw.pinwheel, R.raw.question_mark, R.raw.rainbow,
            R.raw.rocket, R.raw.school_bus, R.raw.scooter, R.raw.scooter2, R.raw.sea_turtle, R.raw.snowman,
            R.raw.spartan_warrior, R.raw.spider, R.raw.table_fan, R.raw.taxi, R.raw.telephone,
            R.raw.tractor, R.raw.van, R.raw.watch, R.raw.juice, R.raw.owl, R.raw.umbrella, R.raw.xylophone,
            R.raw.yoga, R.raw.zebra};


    /**
     * 30 fruit words, not in alphabetical order after "watermelon", so a new entry's position must
     * match where its image goes in fruitImages.
     */
    public final String[] fruitNames = {
            "apple",
            "apricots",
            "avocado",
            "banana",

            "blueberry",
            "cherry",
            "coconut",
            "fig",
            "grapefruit",
            "grapes",
            "kiwi",
            "lemon",
            "mango"
            , "orange"
            ,"papaya", "peach", "pineapple"
            , "raspberry", "strawberry",  "watermelon"
            , "tangerine", "pomegranate", "plum", "pears",
            "guava", "dates Fruit", "cranberry", "cashew", "cantaloupe"

            , "blackberry"};

    /**
     * 30 drawable ids paired by index with fruitNames; the last, index 29 "blackberry", maps to
     * black_berry.
     */
    public final Integer[] fruitImages = {
         R.drawable.apple2, R.drawable.apricots, R.drawable.avocado, R.drawable.banana
            , R.drawable.blueberry, R.drawable.cherry, R.drawable.coconut, R.drawable.fig, R.drawable.grapefruit,
            R.drawable.grapes, R.drawable.kiwi, R.drawable.lemon, R.drawable.mango, R.drawable.orange,
            R.drawable.papaya2, R.drawable.peach, R.drawable.pineapple, R.drawable.raspberry, R.drawable.strawberry,
            R.drawable.watermelon, R.drawable.tangerine, R.drawable.pomegranate, R.drawable.plum,
            R.drawable.pears, R.drawable.guava, R.drawable.dates_fruit, R.drawable.cranberry, R.drawable.cashew,
            R.drawable.cantaloupe, R.drawable.black_berry};
    
    
    /**
     * 43 animal words, paired by index with animalImages.
     */
    public final String[] animalNames = {
            "ant", "bear", "butterfly", "cat",
            "cheetah", "chicken", "cow", "deer", "dog",
            "eagle", "elephant", "fish", "flamingo",
            "fox", "giraffe", "goat", "gorilla",
            "guinea Pig", "hippopotamus", "horse",
            "jellyfish", "ladybug", "monkey", "moose",
            "mouse", "owl", "parrot", "peacock",
            "penguin", "polar Bears", "rabbit","raccoon", "rhinoceros",
            "rooster Chicken", "shark","sheep", "snake","squirrel", "tiger",
            "toucan", "turtle", "wolf", "zebra"

    };

     /**
      * 43 ids held as a primitive int[] rather than the boxed Integer[] of the other resource
      * arrays, so it cannot be passed where an Integer[] is expected; index 18 pairs
      * "hippopotamus" with hippo.
      */
     public final int[] animalImages = {
            R.drawable.ant,
            R.drawable.bear,
            R.drawable.butterfly,
            R.drawable.cat,
            R.drawable.cheetah,
            R.drawable.chicken,
             R.drawable.cow,
            R.drawable.deer,
            R.drawable.dog2,
            R.drawable.eagle,
            R.drawable.elephant,
            R.drawable.fish,
             R.drawable.flamingo,
              R.drawable.fox,
               R.drawable.giraffe,
                R.drawable.goat,
            R.drawable.gorilla,
            R.drawable.guinea_pig,
            R.drawable.hippo,
            R.drawable.horse,
            R.drawable.jellyfish,
            R.drawable.ladybug,
            R.drawable.monkey,
            R.drawable.moose,
            R.drawable.mouse,
            R.drawable.owl,
            R.drawable.parrot,
            R.drawable.peacock,
            R.drawable.penguin,
            R.drawable.polar_bears,
            R.drawable.rabbit,
            R.drawable.racoon,
            R.drawable.rhinoceros,
            R.drawable.rooster_chicken,
            R.drawable.shark,
            R.drawable.sheep,
            R.drawable.snake,
            R.drawable.squirrel,
            R.drawable.tiger,
            R.drawable.toucan,
            R.drawable.turtle,
            R.drawable.wolf,
            R.drawable.zebra
    };

    /**
     * Every array is an instance field initialized per construction, so each new WordLists
     * allocates its own copies.
     */
    public WordLists(){}
}
