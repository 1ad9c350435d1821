/*
 * Processes messages posted on the given Looper for NewVocabActivity, choosing the action by
 * msg.what. Code 15 frees a C-type choice card, picked by arg1, from its constraints and animates
 * it into the container. Code 16 marks the answer correct, then either advances the A-type card
 * stack or clears the current item's selected answer. Code 19 resets the D-type hint and answer
 * views, and code 21 hides the activity's card view. Codes 15 and 19 require the matching binding
 * type in msg.obj, because the plain as casts throw ClassCastException for any other type.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ViewVocabABinding
import net.peltevia.peltevia.databinding.ViewVocabCBinding
import net.peltevia.peltevia.databinding.ViewVocabDBinding
import net.peltevia.peltevia.modelKt.NewVocabWrapper

class NewVocabActivityHandler(private val activity: NewVocabActivity, looper: Looper) :
    Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            // release the chosen C-type card from its constraints and move it into the container
            15 -> {
                val binding = msg.obj as ViewVocabCBinding
                val pos = msg.arg1
                // An arg1 of 1, 2 or 3 picks that choice; any other value, 0 included, falls back
                // to choice0.
                val anchor = when (pos) {
                    1 -> binding.choice1.choiceCard
                    2 -> binding.choice2.choiceCard
                    3 -> binding.choice3.choiceCard
                    else -> binding.choice0.choiceCard
                }
                // The as? cast yields null for non-ConstraintLayout params, and then no constraint
                // is cleared and no animation runs.
                val lp = anchor.layoutParams as? ConstraintLayout.LayoutParams
                lp?.let {
                    // Setting the value to -1 (UNSET) removes each link to a neighbouring view
                    // before the card expands.
                    lp.startToEnd = -1
                    lp.endToStart = -1
                    lp.topToBottom = -1
                    activity.animateCardExpandStatic(binding.contain, anchor)
                }
            }
            16 -> {
                activity.resetPopupStateStatic()
                activity.bindingStatic.viewModel?.getCorrect()?.postValue(true)
                // An arg1 of 1 advances the stack; any other value leaves the card in place and
                // nulls the stored answer of the item at currentIndex.
                if (msg.arg1 == 1) {
                    // Because the target type is nullable, this check also passes when
                    // contentBinding is null, which is why the calls below use ?.
                    if (activity.contentBinding is ViewVocabABinding?) {
                        val vocabABinding = activity.contentBinding as ViewVocabABinding?
                        vocabABinding?.stackView?.nextCard()
                        // last card reached: re-enable the stack and show the start button
                        if (activity.currentIndex == activity.stackItems.size - 1) {
                            vocabABinding?.stackView?.isEnabled = true
                            // On the last card, true and then false are posted in turn; a LiveData
                            // postValue that is still pending can be overwritten, so observers may
                            // only see false.
                            activity.bindingStatic.viewModel?.getCorrect()?.postValue(false)
                            activity.bindingStatic.actionButton.visibility = View.VISIBLE
                        }
                    }
                } else {
                    (activity.stackItems[activity.currentIndex] as NewVocabWrapper).selectedAnswer = null
                }
            }
            // clear the D-type hint and answer fields
            19 -> {
                val vocabDBinding = (msg.obj) as ViewVocabDBinding
                vocabDBinding.hintAudio.visibility = View.INVISIBLE
                vocabDBinding.furiganaText.text = ""
                vocabDBinding.answerText.text = ""
                vocabDBinding.answerBox.setBackgroundResource(R.drawable.bg_vocab_answer)
                vocabDBinding.answerText.setBackgroundResource(R.drawable.bg_vocab_answer)
            }
            21 -> {
                activity.bindingStatic.cardView.visibility = View.GONE
            }
        }
    }
}
