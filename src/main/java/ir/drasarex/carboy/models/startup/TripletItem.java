/*
 * Immutable title and description plus a mutable image resource id for one onboarding page;
 * StartupPagerAdapter reads the three getters when it builds each page view.
 */
package ir.drasarex.carboy.models.startup;

/**
 * One startup page: a title, a description and an image resource.
 */
public class TripletItem {

    private final String title;
    private final String description;
    /**
     * Not final, so setImageResource can change it after construction; a value of 0 makes
     * StartupPagerAdapter leave the image empty.
     */
    private int imageResource;

    public TripletItem(String title, String description, int imageResource) {
        this.title = title;
        this.description = description;
        this.imageResource = imageResource;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }
}
