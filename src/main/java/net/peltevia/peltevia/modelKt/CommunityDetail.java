/*
 * Gson model of one post for the detail screen, with its author, category, both forms of its text,
 * counters, first comments and attached media. Only communityIndex, likeCount and blocked have
 * setters, so a screen can change those after an action without parsing the post again. Every
 * field is a nullable reference that stays null when its key is absent.
 */
package net.peltevia.peltevia.modelKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A community post with its first page of comments. type "B" marks a post of the app's own
 * (its links are shown as plain text and it cannot be reported); images are its pictures and tags
 * its videos.
 */
public class CommunityDetail {
    @Expose @SerializedName("community_index") private Long communityIndex;
    @Expose @SerializedName("user_index") private Long userIndex;
    @Expose @SerializedName("user_active") private Boolean userActive;
    @Expose @SerializedName("nickname") private String nickname;
    @Expose @SerializedName("profile_image") private String profileImage;
    @Expose @SerializedName("type") private String type;
    @Expose @SerializedName("category") private CommunityCategory category;
    /** The text as written. */
    @Expose @SerializedName("content") private String content;
    /** The text as shown, with mentions written out. */
    @Expose @SerializedName("text") private String text;
    /**
     * The Boolean and Integer wrappers are null when the backend omits them, so check them before
     * unboxing.
     */
    @Expose @SerializedName("is_liked") private Boolean isLiked;
    @Expose @SerializedName("is_commented") private Boolean isCommented;
    @Expose @SerializedName("like_count") private Integer likeCount;
    @Expose @SerializedName("comment_count") private Integer commentCount;
    @Expose @SerializedName("blocked") private Boolean blocked;
    /**
     * Unlike Comment.getReplies, the getter below hands back null rather than an empty list when
     * no comments were sent.
     */
    @Expose @SerializedName("comments") private ArrayList<Comment> comments;
    @Expose @SerializedName("images") private ArrayList<CommunityImage> images;
    /**
     * tags uses the same CommunityImage shape as images, with an imageUrl and an imageTotalUrl per
     * item.
     */
    @Expose @SerializedName("tags") private ArrayList<CommunityImage> tags;

    public Long getCommunityIndex() { return communityIndex; }
    /**
     * This is the only identifier with a setter, so the index can be set on an object that was
     * built or parsed without it.
     */
    public void setCommunityIndex(Long communityIndex) { this.communityIndex = communityIndex; }
    public Long getUserIndex() { return userIndex; }
    public Boolean getUserActive() { return userActive; }
    public String getNickname() { return nickname; }
    public String getProfileImage() { return profileImage; }
    public String getType() { return type; }
    public CommunityCategory getCategory() { return category; }
    public String getContent() { return content; }
    public String getText() { return text; }
    public Boolean getIsLiked() { return isLiked; }
    public Boolean getIsCommented() { return isCommented; }
    public Integer getLikeCount() { return likeCount; }
    public void setLikeCount(Integer likeCount) { this.likeCount = likeCount; }
    public Integer getCommentCount() { return commentCount; }
    public Boolean getBlocked() { return blocked; }
    public void setBlocked(Boolean blocked) { this.blocked = blocked; }
    public ArrayList<Comment> getComments() { return comments; }
    public ArrayList<CommunityImage> getImages() { return images; }
    public ArrayList<CommunityImage> getTags() { return tags; }
}
