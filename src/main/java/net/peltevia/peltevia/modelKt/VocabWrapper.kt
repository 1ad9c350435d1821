/*
 * Pairs the list of learning words with the list of exercise words that Gson reads from one JSON
 * object.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both lists are lateinit, so if the JSON lacks either key, Gson leaves it unset. Then equals,
 * hashCode and toString throw UninitializedPropertyAccessException when they read it.
 */
class VocabWrapper {
    @SerializedName("learningWordList") @Expose
    lateinit var learningWordList: ArrayList<LearningWord>

    @SerializedName("exerciseWordList") @Expose
    lateinit var exerciseWordList: ArrayList<ExerciseWordList>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VocabWrapper) return false

        if (learningWordList != other.learningWordList) return false
        if (exerciseWordList != other.exerciseWordList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = learningWordList.hashCode()
        result = 31 * result + exerciseWordList.hashCode()
        return result
    }

    override fun toString(): String {
        return "VocabWrapper(learningWordList=$learningWordList, exerciseWordList=$exerciseWordList)"
    }


}
