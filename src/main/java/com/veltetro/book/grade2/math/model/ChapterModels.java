/*
 * Pairs an image string with a subject name, both public fields filled by the constructor.
 */
package com.veltetro.book.grade2.math.model;

public class ChapterModels {
    public String Image;
    public String SubjectName;
    public ChapterModels(String image, String SubjectName) {
        this.Image = image;
        this.SubjectName = SubjectName;
    }
}
