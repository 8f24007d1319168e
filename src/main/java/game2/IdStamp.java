/*
 * Plain pair of an integer id and a long time value.
 */
package game2;

public class IdStamp
{
    int id;
    long time;

    public IdStamp(int id, long time)
    {
        this.id = id;
        this.time = time;
    }
}
