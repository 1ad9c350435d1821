/*
 * Gson model of one comment or reply, filled from the keys named by @SerializedName. After a user
 * action the screen can update isLiked, likeCount, blocked and showingReplyCount in place, and it
 * can add fetched replies to the list that getReplies returns. The three transient flags are
 * skipped by Gson, so every parsed comment starts with all of them false. The screen keeps them up
 * to date as the reply list is opened and paged.
 */
package net.peltevia.peltevia.modelKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.peltevia.peltevia.request.SubmitCommentMention;

/**
 * A comment on a community post, or a reply to a comment (then parentIndex is set). The last
 * three flags are the screen's own state for the reply list and are not sent by the backend.
 */
public class Comment {
    /**
     * commentIndex names this comment, and parentIndex is null for a top-level comment.
     */
    @Expose @SerializedName("comment_index") private Long commentIndex;
    @Expose @SerializedName("parent_index") private Long parentIndex;
    @Expose @SerializedName("user_index") private Long userIndex;
    @Expose @SerializedName("user_active") private Boolean userActive;
    @Expose @SerializedName("nickname") private String nickname;
    @Expose @SerializedName("profile_image") private String profileImage;
    @Expose @SerializedName("content") private String content;
    @Expose @SerializedName("mentions") private ArrayList<SubmitCommentMention> mentions;
    @Expose @SerializedName("type") private String type;
    @Expose @SerializedName("blocked") private Boolean blocked;
    /**
     * These are Boolean and Integer wrappers, so a missing key leaves them null, and unboxing them
     * without a check throws.
     */
    @Expose @SerializedName("is_liked") private Boolean isLiked;
    @Expose @SerializedName("like_count") private Integer likeCount;
    /** How many replies the comment has in all. */
    @Expose @SerializedName("reply_count") private Integer showingReplyCount;
    /**
     * This may be null after parsing, so read it through getReplies rather than the field.
     */
    @Expose @SerializedName("replies") private ArrayList<Comment> replies;

    /**
     * transient keeps Gson from reading or writing these flags.
     */
    private transient boolean showingReplies;
    private transient boolean loaded;
    private transient boolean allLoaded;

    public Long getCommentIndex() { return commentIndex; }
    public Long getParentIndex() { return parentIndex; }
    public Long getUserIndex() { return userIndex; }
    public Boolean getUserActive() { return userActive; }
    public String getNickname() { return nickname; }
    public String getProfileImage() { return profileImage; }
    public String getContent() { return content; }
    public ArrayList<SubmitCommentMention> getMentions() { return mentions; }
    public String getType() { return type; }
    public Boolean getBlocked() { return blocked; }
    public void setBlocked(Boolean blocked) { this.blocked = blocked; }
    public Boolean getIsLiked() { return isLiked; }
    public void setIsLiked(Boolean isLiked) { this.isLiked = isLiked; }
    public Integer getLikeCount() { return likeCount; }
    public void setLikeCount(Integer likeCount) { this.likeCount = likeCount; }
    public Integer getShowingReplyCount() { return showingReplyCount; }
    public void setShowingReplyCount(Integer count) { this.showingReplyCount = count; }

    /** The replies held so far (an empty list when the backend sent none). */
    public ArrayList<Comment> getReplies() {
        // The list is created once and stored, so a JSON null or missing key becomes an empty
        // list. Replies added to the returned list stay visible on later calls.
        if (replies == null) replies = new ArrayList<>();
        return replies;
    }

    public boolean isShowingReplies() { return showingReplies; }
    public void setShowingReplies(boolean showingReplies) { this.showingReplies = showingReplies; }
    public boolean isLoaded() { return loaded; }
    /**
     * loaded records that replies were fetched at least once, and allLoaded that no further page
     * remains.
     */
    public void setLoaded(boolean loaded) { this.loaded = loaded; }
    public boolean isAllLoaded() { return allLoaded; }
    public void setAllLoaded(boolean allLoaded) { this.allLoaded = allLoaded; }
}
