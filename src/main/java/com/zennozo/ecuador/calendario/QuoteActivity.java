/*
 * Shows one randomly chosen quote with its author and one randomly chosen joke, each under a
 * heading taken from string resources, plus a button that closes the screen. onCreate binds the
 * views first, then fills the two in-memory lists, and only then picks entries. That order matters
 * because the picker indexes into the lists and writes into the bound views. The lists live only
 * in instance fields and are rebuilt on every creation, so each new instance shows a fresh random
 * pair. If the random pick or display throws, fixed headings and the entries at index 1 are shown
 * instead.
 */
package com.zennozo.ecuador.calendario;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import model.Quote;

import java.util.ArrayList;
import java.util.Random;

public class QuoteActivity extends AppCompatActivity {

    /**
     * Null until bindViews runs. It receives the heading, quote text and author.
     */
    TextView quoteView;
    Button closeButton;
    /**
     * Null until bindViews runs. It receives the heading and joke text only.
     */
    TextView jokeView;

    /**
     * Holds fifty text-and-author entries after addQuotes. Some sayings occur twice with slightly
     * different wording.
     */
    ArrayList<Quote> quotes = new ArrayList<>();
    /**
     * Holds fifty single-text entries after addJokes. Several texts are added more than once, and
     * each copy counts as its own entry in the random draw.
     */
    ArrayList<Quote> jokes = new ArrayList<>();

    /**
     * Appends without clearing, so every call adds another fifty entries. onCreate calls it
     * exactly once. Jokes use the one-argument constructor, and the display code never asks them
     * for an author.
     */
    private void addJokes(){
        // The same text is added again further down. It therefore occupies two of the fifty slots
        // and is picked with probability 2/50 rather than 1/50.
        jokes.add(new Quote("¿Cuál es el colmo de un electricista? Tener mala corriente."));
        jokes.add(new Quote("¿Qué hace una vaca en la luna? ¡Leche condensada!"));
        // This text is added three times in total, giving it a 3/50 chance of being chosen.
        jokes.add(new Quote("¿Por qué los pájaros no usan Facebook? Porque ya tienen Twitter."));
        jokes.add(new Quote("¿Cuál es el animal más antiguo? La cebra, ¡porque está en blanco y negro!"));
        jokes.add(new Quote("¿Qué le dice una iguana a su hermana gemela? ¡Iguanita!"));
        jokes.add(new Quote("¿Qué le dice un ojo al otro? Entre nos... ¡nos vemos!"));
        jokes.add(new Quote("¿Cuál es el lápiz que escribe más rápido? ¡El relámpago!"));
        jokes.add(new Quote("¿Qué hace una abeja en el gimnasio? ¡Zum-ba!"));
        jokes.add(new Quote("¿Qué hace un perro con un taladro? ¡Taladrando huesos!"));
        jokes.add(new Quote("¿Por qué el mar es tan malo contando chistes? Porque siempre se le van las olas."));
        jokes.add(new Quote("¿Qué hace una vaca cuando sale el sol? Hace una \"vaca-tión\"."));
        jokes.add(new Quote("¿Qué le dice una pared a otra? Nos vemos en la esquina."));
        jokes.add(new Quote("¿Qué hace una abeja en el gimnasio? ¡Zum-ba!"));
        jokes.add(new Quote("¿Por qué los pájaros no usan Facebook? Porque ya tienen Twitter."));
        jokes.add(new Quote("¿Cómo se dice pan en japonés? Pan-ta."));
        jokes.add(new Quote("¿Cuál es el colmo de un jardinero? Tener malas plantas."));
        jokes.add(new Quote("¿Qué le dice una iguana a su hermana gemela? ¡Iguanita!"));
        jokes.add(new Quote("¿Qué le dice un plátano a otro plátano? ¡No seas banana!"));
        jokes.add(new Quote("¿Qué hace un pez con espada? ¡Pescarabian!"));
        jokes.add(new Quote("¿Qué le dice un jaguar a otro jaguar? ¡Jaguar you!"));
        jokes.add(new Quote("¿Por qué los pájaros no usan Facebook? Porque ya tienen Twitter."));
        jokes.add(new Quote("¿Cuál es el colmo de un electricista? Tener mala corriente."));
        jokes.add(new Quote("¿Qué le dice un árbol a otro árbol? ¡Estamos en la misma \"rama\"!"));
        jokes.add(new Quote("¿Qué hace una abeja en el gimnasio? ¡Zum-ba!"));
        jokes.add(new Quote("¿Cómo se llama un perro en la luna? ¡Un \"can\" del espacio!"));
        jokes.add(new Quote("¿Qué le dice una iguana a su hermana gemela? ¡Iguanita!"));
        jokes.add(new Quote("¿Por qué los pájaros no usan zapatos? Porque ya tienen \"alas\"!"));
        jokes.add(new Quote("¿Qué le dice un melón a otro melón? ¡Qué \"melones\" tienes!"));
        jokes.add(new Quote("¿Qué hace un pingüino en la cama? ¡¡¡Se \"acuesta\"!!!"));
        jokes.add(new Quote("¿Por qué el libro de matemáticas está triste? Porque tiene muchos \"problemas\"."));
        jokes.add(new Quote("¿Qué hace un perro con un taladro? ¡Taladrando huesos!"));
        jokes.add(new Quote("¿Qué le dice un ojo al otro? Entre nos... ¡nos vemos!"));
        jokes.add(new Quote("¿Cuál es el lápiz que escribe más rápido? ¡El relámpago!"));
        jokes.add(new Quote("¿Cuál es el colmo de un carpintero? Tener malos pulgares."));
        jokes.add(new Quote("¿Qué hace un pez con espada? ¡Pescarabian!"));
        jokes.add(new Quote("¿Por qué los pájaros no usan paraguas? Porque ya tienen \"alas\"!"));
        jokes.add(new Quote("¿Qué le dice una taza a otra taza? ¡Nunca me agarres del asa!"));
        jokes.add(new Quote("¿Qué hace un león en la oficina? ¡Rugir de aburrimiento!"));
        jokes.add(new Quote("¿Por qué los pájaros no usan sombrero? Porque ya tienen \"plumas\"!"));
        jokes.add(new Quote("¿Por qué el mar es tan malo contando chistes? Porque siempre se le van las olas."));
        jokes.add(new Quote("¿Cuál es el animal más antiguo? ¡La cebra, porque está en blanco y negro!"));
        jokes.add(new Quote("¿Por qué los pájaros no usan WhatsApp? Porque ya tienen Twitter."));
        jokes.add(new Quote("¿Qué le dice un árbol a otro árbol en el bosque? ¡Nos vemos en la \"siguiente rama\"!"));
        jokes.add(new Quote("¿Cuál es el colmo de un astronauta? ¡Tener mal \"espacio\" en su agenda!"));
        jokes.add(new Quote("¿Qué hace un perro con un taladro? ¡Taladrando \"huesos\"!"));
        jokes.add(new Quote("¿Qué le dice una taza a otra taza? ¡Nunca me agarres del \"asa\"!"));
        jokes.add(new Quote("¿Por qué los pájaros no usan sombrero? Porque ya tienen \"plumas\" para lucir."));
        jokes.add(new Quote("¿Qué hace un león en la oficina? ¡Rugir de \"aburrimiento\"!"));
        jokes.add(new Quote("¿Qué le dice un jardinero a otro jardinero? ¡Tiene \"semillas\" para todo!"));
        jokes.add(new Quote("¿Por qué el libro de matemáticas está triste? Porque tiene muchos \"problemas\"."));
    }
    /**
     * Appends fifty text-and-author pairs without clearing the list. It is called once per
     * creation, after the views are bound.
     */
    private void addQuotes(){
        quotes.add(new Quote("El éxito no es definitivo, el fracaso no es fatal: es el coraje para continuar lo que cuenta.", "Winston Churchill"));
        quotes.add(new Quote("La vida es lo que pasa mientras estás ocupado haciendo otros planes.", "John Lennon"));
        quotes.add(new Quote("Nunca es demasiado tarde para ser lo que podrías haber sido.", "George Eliot"));
        quotes.add(new Quote("El optimismo es la fe que conduce al logro. Nada puede hacerse sin esperanza y confianza.", "Helen Keller"));
        quotes.add(new Quote("No importa cuántas veces te caigas, lo importante es cuántas veces te levantas.", "Vince Lombardi"));
        quotes.add(new Quote("No te preocupes por los fracasos, preocúpate por las oportunidades que pierdes cuando ni siquiera lo intentas.", "Jack Canfield"));
        quotes.add(new Quote("La vida es 10% lo que te sucede y 90% cómo reaccionas ante ello.", "Charles R. Swindoll"));
        quotes.add(new Quote("El verdadero éxito es encontrar tu propósito y vivir tu vida de acuerdo con él.", "Robin Sharma"));
        quotes.add(new Quote("Cree que puedes y ya estás a medio camino.", "Theodore Roosevelt"));
        quotes.add(new Quote("La felicidad no es algo listo. Viene de tus propias acciones.", "Dalai Lama"));
        quotes.add(new Quote("El único límite para el éxito es la imaginación y la determinación.", "Hermann J. Steinherr"));
        quotes.add(new Quote("El secreto de la felicidad no es hacer siempre lo que se quiere, sino querer siempre lo que se hace.", "León Tolstói"));
        quotes.add(new Quote("La felicidad es una mariposa que, siempre que la persigues, está justo más allá de tu alcance, pero si te sientas tranquilamente, puede posarse sobre ti.", "Nathaniel Hawthorne"));
        quotes.add(new Quote("No juzgues cada día por lo que cosechas, sino por las semillas que plantas.", "Robert Louis Stevenson"));
        quotes.add(new Quote("Lo importante no es lo que nos pasa, sino cómo reaccionamos ante lo que nos pasa.", "Charles R. Swindoll"));
        quotes.add(new Quote("El éxito es la suma de pequeños esfuerzos repetidos día tras día.", "Robert Collier"));
        quotes.add(new Quote("Nunca es demasiado tarde para ser quien podrías haber sido.", "George Eliot"));
        quotes.add(new Quote("El éxito no se trata de cuánto dinero ganas, sino de la diferencia que haces en la vida de los demás.", "Michelle Obama"));
        quotes.add(new Quote("La vida es como montar en bicicleta, para mantener el equilibrio debes seguir adelante.", "Albert Einstein"));
        quotes.add(new Quote("No hay viento favorable para el que no sabe a qué puerto se dirige.", "Séneca"));
        quotes.add(new Quote("El verdadero viaje del descubrimiento no consiste en buscar nuevos paisajes, sino en mirar con nuevos ojos.", "Marcel Proust"));
        quotes.add(new Quote("No esperes a que llegue el momento perfecto, toma el momento y hazlo perfecto.", "Zoey Sayward"));
        quotes.add(new Quote("La vida no se trata de encontrarse a uno mismo, sino de crearse a uno mismo.", "George Bernard Shaw"));
        quotes.add(new Quote("El mayor error que puedes cometer en la vida es tener siempre miedo de cometer un error.", "Elbert Hubbard"));
        quotes.add(new Quote("No te compares con nadie en este mundo. Si lo haces, te estás insultando a ti mismo.", "Bill Gates"));
        quotes.add(new Quote("La única manera de hacer un gran trabajo es amar lo que haces.", "Steve Jobs"));
        quotes.add(new Quote("La vida es un viaje, no un destino.", "Ralph Waldo Emerson"));
        quotes.add(new Quote("No dejes que el ruido de las opiniones ajenas apague tu voz interior.", "Steve Jobs"));
        quotes.add(new Quote("La felicidad es una decisión, no una condición.", "Francisco de Miranda"));
        quotes.add(new Quote("El éxito no es el final, el fracaso no es fatal: es el coraje para continuar lo que cuenta.", "Winston Churchill"));
        quotes.add(new Quote("La felicidad no es tener lo que deseas, sino apreciar lo que tienes.", "Desconocido"));
        quotes.add(new Quote("El que nunca ha cometido un error, nunca ha intentado nada nuevo.", "Albert Einstein"));
        quotes.add(new Quote("Nadie puede volver atrás y empezar de nuevo, pero cualquiera puede comenzar ahora y crear un nuevo final.", "Carl Bard"));
        quotes.add(new Quote("La felicidad no es algo que pospones para el futuro; es algo que diseñas para el presente.", "Jim Rohn"));
        quotes.add(new Quote("La clave para la inmortalidad es vivir una vida que valga la pena recordar.", "Bruce Lee"));
        quotes.add(new Quote("El éxito no se mide por lo que logras, sino por los obstáculos que superas en el camino.", "Booker T. Washington"));
        quotes.add(new Quote("Si no te gusta algo, cámbialo. Si no puedes cambiarlo, cambia tu actitud.", "Maya Angelou"));
        quotes.add(new Quote("La vida es un 10% lo que nos sucede y un 90% cómo reaccionamos ante ello.", "Charles R. Swindoll"));
        quotes.add(new Quote("La verdadera oportunidad de éxito reside dentro de la persona y no en el entorno.", "Zig Ziglar"));
        quotes.add(new Quote("El único modo de hacer un gran trabajo es amar lo que haces.", "Steve Jobs"));
        quotes.add(new Quote("El éxito no es la clave de la felicidad. La felicidad es la clave del éxito. Si amas lo que estás haciendo, tendrás éxito.", "Albert Schweitzer"));
        quotes.add(new Quote("No hay nada más noble que ayudar a otras personas.", "Desconocido"));
        quotes.add(new Quote("La vida es corta, sonríe mientras todavía tienes dientes.", "Desconocido"));
        quotes.add(new Quote("Sueña como si fueras a vivir para siempre, vive como si fueras a morir hoy.", "James Dean"));
        quotes.add(new Quote("La vida es como una bicicleta. Para mantener el equilibrio, debes seguir adelante.", "Albert Einstein"));
        quotes.add(new Quote("El amor es la fuerza más poderosa del universo.", "Mahatma Gandhi"));
        quotes.add(new Quote("La actitud es una pequeña cosa que hace una gran diferencia.", "Winston Churchill"));
        quotes.add(new Quote("El mayor placer en la vida es hacer lo que la gente dice que no puedes hacer.", "Walter Bagehot"));
        quotes.add(new Quote("La verdadera medida de la riqueza es cuánto valdrías si lo perdieras todo.", "Desconocido"));
        quotes.add(new Quote("La vida es una oportunidad, aprovéchala.", "Madre Teresa"));
    }
    /**
     * Must run after setContentView, because findViewById looks only in the inflated layout. It
     * stores the three views in fields that showRandomQuoteAndJoke reads later.
     */
    private void bindViews() {
        quoteView = findViewById(R.id.quote);
        jokeView = findViewById(R.id.jokes);
        closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this activity, and the screen underneath it is shown again.
                finish();
            }
        });

    }
    private void showRandomQuoteAndJoke() {
        try {
            // A new, system-seeded generator on each call, so each creation of the screen can show
            // a different pair.
            Random random = new Random();
            // nextInt(n) returns a value from 0 to n-1. With fifty quotes that is 0 to 49, so
            // every index is valid. An empty list gives n of 0, which makes nextInt throw and
            // sends control to the catch block.
            int index = random.nextInt(quotes.size());
            Quote quote = quotes.get(index);
            // Builds the heading, a blank line, the text, two spaces, then the author in angle
            // brackets and a trailing newline. For text T and author A the body line reads "T
            // <A>".
            quoteView.setText(getString(R.string.txt_quotes) + "\n\n" + quote.getText() + "  <" + quote.getAuthor() + ">" + "\n");
            // The same generator draws again, independently, so the joke index is unrelated to the
            // quote index.
            index = random.nextInt(jokes.size());
            Quote joke = jokes.get(index);
            // Jokes get the same heading-and-blank-line layout as quotes but no author part.
            jokeView.setText(getString(R.string.txt_jokes) + "\n\n" + joke.getText() + "\n");
        } catch (Exception e) {
            // Any exception in the try block lands here. This path always shows the entry at index
            // 1, the second one, so it needs at least two entries in each list. It uses fixed
            // literal headings instead of string resources and a " - " separator instead of angle
            // brackets.
            Quote quote = quotes.get(1);
            quoteView.setText("Quote Hari ini" + "\n\n" + quote.getText() + " - " + quote.getAuthor() + "\n");
            Quote joke = jokes.get(1);
            jokeView.setText("Joke Hari ini" + "\n\n" + joke.getText() + "\n");
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that bindViews searches, so it has to come first.
        setContentView(R.layout.activity_quote);
        // Views are bound before any text is set. Otherwise showRandomQuoteAndJoke would call
        // setText on null fields.
        bindViews();
        // Both lists must be filled before the pick, because nextInt on an empty list throws and
        // the fallback then needs index 1.
        addQuotes();
        addJokes();
        showRandomQuoteAndJoke();

    }
}
