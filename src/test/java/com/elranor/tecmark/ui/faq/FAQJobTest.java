/*
 * Drives the FAQ screen inside a logged-in MainActivity through the shared StubServerRule. The
 * test opens the FAQ from the navigation drawer and waits until the fragment has inflated the stub
 * server's two questions. It then clicks each question's header and checks which answer group is
 * visible. Last, it stops the stub server and triggers a refresh, so the view model's no-internet
 * flag comes up while the items already inflated stay in place.
 */
package com.elranor.tecmark.ui.faq;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.elranor.tecmark.R;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.ui.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's FAQ lists the program's questions; one answer opens at a time. */
@RunWith(RobolectricTestRunner.class)
public class FAQJobTest {

    @Rule
    public StubServerRule stub = new StubServerRule();


    private static boolean answerShown(View item) {
        // An answer counts as open only when its grp_content is VISIBLE, so GONE and INVISIBLE
        // both read as closed.
        return item.findViewById(R.id.grp_content).getVisibility() == View.VISIBLE;
    }

    @Test
    public void faqListsTheQuestionsOpensOneAnswerAtATimeAndKeepsThemWithoutAConnection() {
        MainActivity main = StubServerRule.logInAndOpenMain().get();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.item_faq, 0);
        // The supplier gives null until the shown fragment is an FAQFragment holding both items,
        // so the lookups below never see a half-filled list.
        FAQFragment faq = StubServerRule.await(() -> {
            Object shown = main.getSupportFragmentManager().findFragmentById(R.id.grp_container);
            return shown instanceof FAQFragment && ((FAQFragment) shown).binding.grpFaqItems.getChildCount() == 2 ? (FAQFragment) shown : null;
        });
        View first = faq.binding.grpFaqItems.getChildAt(0);
        View second = faq.binding.grpFaqItems.getChildAt(1);
        assertEquals("How do I earn points?", ((TextView) first.findViewById(R.id.txt_expand_label)).getText().toString());
        // The second answer's text is already bound before any click, so expanding only changes
        // its visibility.
        assertEquals("Thirty days after they are issued.", ((TextView) second.findViewById(R.id.txt_content)).getText().toString());

        first.findViewById(R.id.grp_container).performClick();
        assertEquals(true, answerShown(first));
        second.findViewById(R.id.grp_container).performClick();
        // Opening the second item closed the first, which is the one-at-a-time rule.
        assertEquals(false, answerShown(first));
        assertEquals(true, answerShown(second));

        stub.server.stop();
        faq.faqViewModel.onRefreshTriggered();
        StubServerRule.await(faq.faqViewModel.getShouldShowNoInternetError()::getValue);
        // Both items stay after the failed refresh, so an error does not clear the list.
        assertEquals(2, faq.binding.grpFaqItems.getChildCount());
    }
}
