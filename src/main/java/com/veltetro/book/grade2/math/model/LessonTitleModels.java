package com.veltetro.book.grade2.math.model;

/**
 * One lesson menu row: its title and the chapter activity class that it opens.
 */
public class LessonTitleModels {
    String title;
    Class clazz;

    public LessonTitleModels(String title, Class clazz) {
        this.title = title;
        this.clazz = clazz;
    }

    public String getTitle() {
        return title;
    }

    public Class getClazz() {
        return clazz;
    }
}
